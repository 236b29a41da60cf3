/*
 * View holder for one similar-yacht card that inflates its own layout and reports taps as adapter
 * positions through the shared subject.
 */
package app.profile.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class SimilarYachtViewHolder(
    parent: ViewGroup,
    selectedPositionPublisher: PublishSubject<Int>
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.similar_sale_yacht_view_holder, parent, false)
) {
    init {
        itemView.setOnClickListener {
            val position = adapterPosition
            // NO_POSITION means the holder is no longer bound to an item, for example while it is
            // being removed, so that tap is dropped.
            if (position != RecyclerView.NO_POSITION) {
                selectedPositionPublisher.onNext(position)
            }
        }
    }
}
