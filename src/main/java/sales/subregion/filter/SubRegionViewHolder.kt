/*
 * Inflates one subregion row and turns a tap anywhere on it into a checked toggle. The toggle is
 * kept in step across the row, the checkbox and the bound item, and then the row's position is
 * published.
 */
package sales.subregion.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.ResourceIds
import app.list.ClickableViewHolder
import com.google.android.material.checkbox.MaterialCheckBox
import com.telbetro.R
import com.telbetro.widgets.CheckableFilterRow
import io.reactivex.subjects.PublishSubject

class SubRegionViewHolder(parent: ViewGroup, positionPublisher: PublishSubject<Int>) :
    ClickableViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sales_location_subregion_filter_view_holder, parent, false), positionPublisher) {

    init {
        itemView.findViewById<MaterialCheckBox>(ResourceIds.checker).setOnCheckedChangeListener(null)
        // The row is made non-clickable and non-focusable, so taps reach the enclosing layout,
        // whose listener does the toggling.
        itemView.findViewById<CheckableFilterRow>(ResourceIds.subRegionCheckableRow).isClickable = false
        itemView.findViewById<CheckableFilterRow>(ResourceIds.subRegionCheckableRow).isFocusable = false
        itemView.findViewById<LinearLayout>(ResourceIds.subRegion).setOnClickListener {
            val checked = itemView.findViewById<MaterialCheckBox>(ResourceIds.checker).isChecked
            itemView.findViewById<CheckableFilterRow>(ResourceIds.subRegionCheckableRow).setChecked(!checked)
            itemView.findViewById<MaterialCheckBox>(ResourceIds.checker).isChecked = !checked
            decorator?.checked = !checked
            val position = adapterPosition
            // The position is NO_POSITION when the holder is not bound to an adapter slot, and
            // then no click is published.
            if (position != RecyclerView.NO_POSITION) {
                positionPublisher.onNext(position)
            }
        }
    }

    /**
     * Its null initializer runs after the init block. This does no harm because the click handler
     * reads it only when the row is tapped, and the adapter sets it on each bind.
     */
    var decorator: SubRegionDecorator? = null
}
