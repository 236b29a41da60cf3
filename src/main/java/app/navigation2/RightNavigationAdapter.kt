package app.navigation2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import t0.z.e.i
import t0.z.e.u
import x0.d.f0.b

class RightNavigationAdapter :
        u<RightNavigationComponent,
                RecyclerView.d0>(DIFF_CALLBACK) {

    companion object {
        /**
         * b matches items by id only. a compares id and name through equals.
         */
        val DIFF_CALLBACK = object : i.e_2<RightNavigationComponent>() {
            override fun a(oldItem: RightNavigationComponent, newItem: RightNavigationComponent): Boolean = oldItem == newItem
            override fun b(oldItem: RightNavigationComponent, newItem: RightNavigationComponent): Boolean = oldItem.id == newItem.id
        }
    }

    /**
     * Emits the adapter position of a clicked row. Every holder shares this one subject.
     */
    val clicks = b<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.d0 {
        return ComponentViewHolder(parent, clicks)
    }

    override fun onBindViewHolder(holder: RecyclerView.d0, position: Int) {
        val componentHolder = holder as ComponentViewHolder
        val component = a_5.f[position] as RightNavigationComponent
        val displayName = componentHolder.displayName
        displayName.text = component.name
    }
}
