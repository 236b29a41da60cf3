/*
 * Loads the location filter options for a sheet and turns them into row decorators. loadLocations
 * fetches the current filters and zips them with the locations the list screen offered. It marks
 * each country enabled from those offered locations, and checked from the slash-separated
 * selection string given at construction. Results and failures go out through state, and loading
 * covers the fetch. selectedDecorators collects rows that start with some selection, and locations
 * keeps the last list posted.
 */
package app.di.detail.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base3.DisposableViewModel
import app.yacht.model.GetFiltersRequest
import app.yacht.model.GetFiltersUseCase
import app.core.common.domain.sales.filters.model.GetLocationInteractor
import app.yacht.model.LocationFilter
import app.yacht.model.SaleFilters
import app.api.failure.ApiResult
import app.failure.FailureHandler
import sales.subregion.filter.SubRegionDecorator
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

class LocationFilterViewModel(compositeDisposable: CompositeDisposable,
                               getLocationInteractor: GetLocationInteractor,
                               private val failureHandler: FailureHandler,
                               private val getFiltersInteractor: GetFiltersUseCase,
                               previouslySelectedLocations: String) : DisposableViewModel(compositeDisposable) {

    /**
     * Backing field for filterRequest; reading filterRequest before it is set throws.
     */
    private var filters: GetFiltersRequest? = null

    val state = MutableLiveData<ViewState>()

    val stateLiveData: LiveData<ViewState> = state

    val loading = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loading

    /**
     * Backing field for originalAvailableFilters, which throws the same way when read before it is
     * set.
     */
    private var fetchedLocations: List<LocationFilter>? = null

    /**
     * The request the last load was made with, kept so a retry repeats it.
     */
    var filterRequest: GetFiltersRequest
        get() = filters!!
        set(value) {
            filters = value
        }

    /**
     * The locations the list screen offered when the sheet opened, kept so a retry repeats them.
     */
    var originalAvailableFilters: List<LocationFilter>
        get() = fetchedLocations!!
        set(value) {
            fetchedLocations = value
        }
    var locations: List<LocationFilterDecorator>? = null

    /**
     * Holds codes of countries and names of sub-regions selected earlier; a country matches on its
     * code, a sub-region on its name.
     */
    private val selectedLocationCodes = previouslySelectedLocations.split("/")

    // Decorators that are checked or have checked sub-regions
    val selectedDecorators = mutableListOf<LocationFilterDecorator>()


    fun loadLocations(filters: GetFiltersRequest, selectedLocations: List<LocationFilter>) {
        // The request is sent with locationsString null. loading is true from the subscription to
        // that fetch until it ends, whether it succeeds or fails.
        addDisposable(
                Single.zip(
                        getFiltersInteractor.getFilters(filters.copy(locationsString = null))
                                .doOnSubscribe { loading.postValue(true) }
                                .doFinally { loading.postValue(false) }
                                .map(RegionsExtractor),
                        Single.just(selectedLocations),
                        BiFunction<List<LocationFilter>, List<LocationFilter>, List<LocationFilterDecorator>> { originals, request ->
                            originals.map { filter ->
                                val isEnabled = request.firstOrNull {
                                    // A country is enabled only when the list screen offered its
                                    // code.
                                    it.code == filter.code
                                } != null
                                val subregions = filter.subRegions.map {
                                    SubRegionDecorator(
                                            name = it.name,
                                            count = it.count,
                                            checked = selectedLocationCodes.contains(it.name),
                                            countryCode = filter.code,
                                            disabled = false
                                    )
                                }
                                val checkedSubregions = subregions.filter {
                                    it.checked
                                }
                                // Example: with the selection "AA/north", country AA is checked by
                                // its code. Country BB, with sub-regions north and south, stays
                                // unchecked because only one of its two sub-regions is checked.
                                val checked =
                                        selectedLocationCodes.contains(filter.code)
                                                || (subregions.isNotEmpty()
                                                && checkedSubregions.size == filter.subRegions.size)
                                val builder = LocationFilterDecorator(
                                        name = filter.name,
                                        code = filter.code,
                                        count = filter.count,
                                        checked = checked,
                                        subRegions = subregions,
                                        enabled = isEnabled)
                                // BB from the example still lands here because one of its
                                // sub-regions is checked; this method only appends to the list.
                                if (checked || checkedSubregions.isNotEmpty()) {
                                    selectedDecorators.add(builder)
                                }
                                builder
                            }
                        })
                        .subscribe({ builders, error ->
                            builders?.apply {
                                // Exactly one of builders and error is non-null; postValue lets
                                // this run off the main thread.
                                locations = builders
                                state.postValue(ViewState.Success(builders))
                            }
                            error?.apply {
                                // Failures are mapped through failureHandler into an ApiResult
                                // before they reach the view.
                                state.postValue(ViewState.Error(failureHandler.toFailure(this)))
                            }
                        })
        )
    }


    /**
     * Success carries the decorator list; Error carries the mapped failure.
     */
    sealed class ViewState {
        data class Success(val builders: List<LocationFilterDecorator>) : ViewState()
        data class Error(val failure: ApiResult) : ViewState()
    }

    object RegionsExtractor : Function<SaleFilters, List<LocationFilter>> {
        override fun apply(t: SaleFilters): List<LocationFilter> {
            // Keeps only the locations from the fetched filters for the zip.
            return t.locations
        }
    }
}
