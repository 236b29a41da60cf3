/*
 * Inflates one right-navigation row and keeps a reference to its name view. If it is given a
 * subject, each tap on the row emits the holder's current adapter position into that subject for
 * the adapter's subscribers.
 */
package app.navigation2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class ComponentViewHolder(parent: ViewGroup,
                          clicks: PublishSubject<Int>?) : RecyclerView.ViewHolder(LayoutInflater
            .from(parent.context)
            .inflate(R.layout.right_navigation_component, parent, false)) {

    class ItemClickListener(private val clicks: PublishSubject<Int>,
                            private val holder: ComponentViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The position is read at click time, not bind time, so it stays correct after the
            // list shifts; taps that report NO_POSITION, as during a removal, are dropped.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                clicks.onNext(position)
            }
        }
    }

    val displayName: TextView

    init {
        displayName = itemView.findViewById(R.id.displayName)
        if (clicks != null) {
            itemView.setOnClickListener(ItemClickListener(clicks, this))
        }
    }
}
