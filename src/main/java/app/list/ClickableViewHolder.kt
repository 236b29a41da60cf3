package app.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject

open class ClickableViewHolder(itemVIew: View, positionPublisher: PublishSubject<Int>) : RecyclerView.ViewHolder(itemVIew) {

    init {
        // adapterPosition is NO_POSITION (-1) when the holder is no longer bound to an item; such a
        // click is dropped.
        itemView.setOnClickListener {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                positionPublisher.onNext(position)
            }
        }
    }

}
