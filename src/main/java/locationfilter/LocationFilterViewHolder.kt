package locationfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R
import com.telbetro.widgets.CheckableFilterRow
import io.reactivex.subjects.PublishSubject

class LocationFilterViewHolder(
    parent: ViewGroup,
    selectedLocationPositions: PublishSubject<Int>
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.location_filter_view_holder, parent, false)
) {
    val checkableRow: CheckableFilterRow = itemView.findViewById(R.id.location_filter_checkable_row)
    private val selectedLocationPositions: PublishSubject<Int>

    init {
        this.selectedLocationPositions = selectedLocationPositions
        // adapterPosition is read at click time, so it can be RecyclerView.NO_POSITION (-1) if the
        // row is being removed or relaid out; such a click is dropped.
        itemView.setOnClickListener {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                this.selectedLocationPositions.onNext(position)
            }
        }
    }
}
