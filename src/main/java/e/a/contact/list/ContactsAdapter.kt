/*
 * Shows UIContact rows in a RecyclerView, diffing each submitted list with UIContact.DIFF_CALLBACK
 * so only changed rows rebind.
 */
package e.a.contact.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ContactsAdapter : ListAdapter<UIContact, RecyclerView.ViewHolder>(UIContact.DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContactViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contact = getItem(position)
        (holder as ContactViewHolder).run {
            nameView.text = contact.name
            emailView.text = contact.email
        }
    }

}
