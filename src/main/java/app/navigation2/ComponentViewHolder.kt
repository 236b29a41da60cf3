package app.navigation2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R
import x0.d.f0.b

/**
 * Inflates with attachToRoot false because the RecyclerView attaches the view itself.
 */
class ComponentViewHolder(parent: ViewGroup,
                          clicks: b<Int>?) : RecyclerView.d0(LayoutInflater
            .from(parent.context)
            .inflate(R.layout.right_navigation_component, parent, false)) {

    class ItemClickListener(private val clicks: b<Int>,
                            private val holder: ComponentViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The position is read at click time, so it reflects any moves since binding.
            clicks.e(holder.adapterPosition)
        }
    }

    val displayName: TextView

    init {
        displayName = itemView.findViewById(R.id.displayName)
        // Without a clicks subject, rows get no click listener.
        if (clicks != null) {
            itemView.setOnClickListener(ItemClickListener(clicks, this))
        }
    }
}
