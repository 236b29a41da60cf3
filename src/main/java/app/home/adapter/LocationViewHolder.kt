/*
 * Inflates one home location row. On each tap it pushes the row's adapter position, read at tap
 * time, into the publisher it was given.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class LocationViewHolder(
    parent: ViewGroup,
    selectedPositionPublisher: PublishSubject<Int>
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.view_holder_home_location, parent, false)
) {

    init {
        // The click listener is set once here, so rebinding the recycled row keeps it.
        itemView.setOnClickListener {
            selectedPositionPublisher.onNext(adapterPosition)
        }
    }

}
