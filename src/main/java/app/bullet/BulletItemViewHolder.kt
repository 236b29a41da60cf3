/*
 * Inflates the bullet item layout without attaching it to the parent, and keeps the name and value
 * text views that BulletListAdapter fills for each pair.
 */
package app.bullet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutRes
import app.base.ResourceIds

class BulletItemViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.bullet_item_view_holder, parent, false)) {

    val nameView: TextView = itemView.findViewById(ResourceIds.item_name)
    val valueView: TextView = itemView.findViewById(ResourceIds.item_value)

}
