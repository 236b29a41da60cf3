package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class CharterYachtViewHolder(
    parent: ViewGroup,
    selectedPositionPublisher: PublishSubject<Int>,
    favoritedPositionPublisher: PublishSubject<Int>
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.view_holder_home_charter_yacht, parent, false)
) {

    /**
     * Holders publish positions, not items. Subscribers map a position back through the adapter's
     * current list.
     */
    init {
        itemView.setOnClickListener {
            // adapterPosition is read at click time, so it follows moves. It is -1 when the row
            // has no position, and such a click is dropped.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                selectedPositionPublisher.onNext(position)
            }
        }
        // The checkbox toggles its own checked state before any subscriber reacts.
        itemView.findViewById<CheckBox>(R.id.feed_yacht_FavIcon).setOnClickListener {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                favoritedPositionPublisher.onNext(position)
            }
        }
    }
}
