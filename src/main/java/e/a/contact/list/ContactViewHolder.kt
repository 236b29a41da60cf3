/*
 * Inflates the contact list row layout and keeps its name and email text views for binding.
 */
package e.a.contact.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R

/**
 * attachToRoot is false because RecyclerView attaches the row itself; parent only supplies layout
 * params.
 */
class ContactViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.contact_list_item, parent, false)
) {
    val nameView = itemView.findViewById<TextView>(R.id.contactName)
    val emailView = itemView.findViewById<TextView>(R.id.contactEmail)
}
