/*
 * Resets a location list to nothing selected and publishes it as the view model's new state. Each
 * country is copied unchecked and keeps its enabled flag. Each sub-region is rebuilt unchecked
 * with its other fields kept.
 */
package app.di.detail.item

import sales.subregion.filter.SubRegionDecorator
import io.reactivex.functions.Consumer

class LocationListConsumer<T>(private val viewModel: LocationFilterViewModel) : Consumer<T> {
    override fun accept(originals: T) {
        synchronized(viewModel) {
            // The received value must be a list of LocationFilterDecorator.
            @Suppress("UNCHECKED_CAST") val castLocations = originals as List<LocationFilterDecorator>
            val result = castLocations.map {
                val subRegions = it.subRegions.map { region ->
                    SubRegionDecorator(
                            region.name,
                            region.count,
                            false,
                            region.countryCode,
                            region.disabled)
                }
                it.copy(checked = false, subRegions = subRegions)
            }
            viewModel.locations = result
            viewModel.state.postValue(LocationFilterViewModel.ViewState.Success(result))
        }
    }
}
