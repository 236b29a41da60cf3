/*
 * When the published position is the holder's own, copies the country row's checked state onto its
 * sub-regions. It then resubmits the sub-region list to the nested adapter.
 */
package app.di.detail.item

import io.reactivex.functions.Function

class PositionRefresher(private val holder: LocationFilterViewHolder) : Function<Int, Unit> {

    override fun apply(integer: Int) {
        if (integer == holder.adapterPosition) {
            synchronized(holder) {
                holder.decorator?.takeIf { it.subRegions.isNotEmpty() }?.apply {
                    checked.also { checked ->
                        subRegions.forEach {
                            it.also {
                                it.checked = checked
                            }
                        }
                        // Submitting null before the same list makes the adapter take the list as
                        // new.
                        holder.regionAdapter.submitList(null)
                        holder.regionAdapter.submitList(subRegions)
                    }
                }
            }
        }
    }

}
