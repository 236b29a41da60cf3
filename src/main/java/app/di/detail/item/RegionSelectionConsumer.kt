/*
 * Forwards each clicked sub-region into the holder's region publisher, which is the adapter's
 * shared subject.
 */
package app.di.detail.item

import sales.subregion.filter.SubRegionDecorator
import io.reactivex.functions.Consumer

class RegionSelectionConsumer(private val holder: LocationFilterViewHolder) : Consumer<SubRegionDecorator> {
    override fun accept(region: SubRegionDecorator) {
        holder.regionPublisher.onNext(region)
    }

}
