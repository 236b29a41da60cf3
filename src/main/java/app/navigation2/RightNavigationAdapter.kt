/*
 * Displays RightNavigationComponent items, each in a ComponentViewHolder that shows the item's
 * name. Submitted lists are diffed with DIFF_CALLBACK, so only changed rows rebind. Every holder
 * shares the one clicks subject, which emits tapped positions, and ItemMapper can turn those
 * positions back into items through currentList.
 */
package app.navigation2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import io.reactivex.subjects.PublishSubject

class RightNavigationAdapter :
        ListAdapter<RightNavigationComponent,
                RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * areItemsTheSame matches items by id only. areContentsTheSame compares id and name through equals.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RightNavigationComponent>() {
            override fun areContentsTheSame(oldItem: RightNavigationComponent, newItem: RightNavigationComponent): Boolean = oldItem == newItem
            override fun areItemsTheSame(oldItem: RightNavigationComponent, newItem: RightNavigationComponent): Boolean = oldItem.id == newItem.id
        }
    }

    /**
     * One subject serves the adapter's whole lifetime, and as a PublishSubject it delivers only
     * the taps made after a subscriber joins.
     */
    val clicks = PublishSubject.create<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ComponentViewHolder(parent, clicks)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val componentHolder = holder as ComponentViewHolder
        val component = currentList[position] as RightNavigationComponent
        val displayName = componentHolder.displayName
        displayName.text = component.name
    }
}
