/*
 * Binds country rows of a location filter list, each with a nested list of sub-regions. Binding
 * shows sub-regions only for enabled countries that have some, and shows the disabler overlay over
 * disabled ones. While a holder is attached it keeps two subscriptions. One forwards sub-region
 * clicks into regionSelections. The other follows the shared click-position stream, so the clicked
 * row can refresh its sub-region checks. Detaching the holder ends both.
 */
package app.di.detail.item

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BaseListAdapter
import sales.subregion.filter.SubRegionDecorator
import app.util.gone
import app.util.show
import com.telbetro.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.sales_location_filter_view_holder.view.*

class LocationFilterAdapter : BaseListAdapter<LocationFilterDecorator>(diffCallback) {

    // One subject is shared by every holder, so regionSelections carries sub-region clicks from
    // all rows.
    private val regionSubject: PublishSubject<SubRegionDecorator> = PublishSubject.create<SubRegionDecorator>()
    val regionSelections: Observable<SubRegionDecorator> = regionSubject

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as LocationFilterViewHolder)
        val decorator = getItem(position)
        viewHolder.decorator = decorator
        viewHolder.itemView.location_filter_checkable_row.also {
            it.text = holder.itemView.context.getString(R.string.location_filter_quantity,
                    decorator.name, decorator.count)
            it.isChecked = decorator.checked
        }
        viewHolder.itemView.checker.also {
            it.isChecked = decorator.checked
        }

        // Submitting null for hidden rows empties the nested adapter, so a recycled holder keeps
        // no stale sub-regions.
        if (decorator.subRegions.isNotEmpty() && decorator.enabled) {
            viewHolder.itemView.regions.show()
            viewHolder.regionAdapter.submitList(decorator.subRegions)
        } else {
            viewHolder.itemView.regions.gone()
            viewHolder.regionAdapter.submitList(null)
        }

        viewHolder.itemView.disabler.apply {
            visibility = if (decorator.enabled) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LocationFilterViewHolder(parent, clickPositionPublisher, regionSubject)
    }

    // Every attached holder subscribes to the same position stream, and PositionRefresher ignores
    // positions other than its own. A click at position 2 therefore updates only the holder bound
    // at 2.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as LocationFilterViewHolder).disposables.add(
                holder.regionAdapter.observeClicks().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RegionSelectionConsumer(holder))
        )
        holder.disposables.add(holder.positionPublisher.subscribeOn(Schedulers.single())
                .map(PositionRefresher(holder))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IgnoreConsumer))
    }

    // clear leaves the CompositeDisposable usable, so the holder can subscribe again when it is
    // reattached.
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as LocationFilterViewHolder).disposables.clear()
    }

    companion object {
        @SuppressLint("DiffUtilEquals")
        private val diffCallback = object : DiffUtil.ItemCallback<LocationFilterDecorator>() {
            // Rows match by country code, and contents compare by data-class equality over all
            // fields.
            override fun areContentsTheSame(oldItem: LocationFilterDecorator, newItem: LocationFilterDecorator): Boolean = newItem == oldItem

            override fun areItemsTheSame(oldItem: LocationFilterDecorator, newItem: LocationFilterDecorator): Boolean = newItem.code == oldItem.code
        }
    }
}
