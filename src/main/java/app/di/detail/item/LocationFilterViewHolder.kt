/*
 * Holds one country row of the location filter and owns its nested sub-region adapter. It also
 * owns the subscriptions that the adapter adds while the row is attached. A tap on the country
 * area flips the checkbox, the row and the bound decorator together. It then publishes the row
 * position, so the row's sub-regions can follow the new state.
 */
package app.di.detail.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.ClickableViewHolder
import sales.subregion.filter.SubRegionAdapter
import sales.subregion.filter.SubRegionDecorator
import com.telbetro.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.sales_location_filter_view_holder.view.*

class LocationFilterViewHolder(parent: ViewGroup,
                               val positionPublisher: PublishSubject<Int>,
                               val regionPublisher: PublishSubject<SubRegionDecorator>
) : ClickableViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sales_location_filter_view_holder, parent, false), positionPublisher) {
    // Set on each bind; the country tap writes its new checked state into it.
    var decorator: LocationFilterDecorator? = null

    val regionAdapter = SubRegionAdapter()

    val disposables = CompositeDisposable()

    init {
        this.itemView.checker.setOnCheckedChangeListener(null)
        this.itemView.regions.adapter = regionAdapter
        this.itemView.regions.layoutManager = LinearLayoutManager(this.itemView.context, RecyclerView.VERTICAL, false)
        // The row takes neither clicks nor focus; toggling goes through the country view's
        // listener.
        this.itemView.location_filter_checkable_row.isClickable = false
        this.itemView.location_filter_checkable_row.isFocusable = false
        this.itemView.country.setOnClickListener {
            val newState = this.itemView.checker.isChecked.not()
            this.itemView.location_filter_checkable_row.isChecked = newState
            this.itemView.checker.isChecked = newState
            this.decorator?.apply {
                checked = newState
            }
            positionPublisher.onNext(adapterPosition)
        }
        // A click listener makes the disabler consume taps, so while it is visible the row beneath
        // cannot be toggled.
        this.itemView.disabler.setOnClickListener(DisablerClickListener)
    }

    private object DisablerClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // Do nothing
        }
    }
}
