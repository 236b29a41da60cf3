package app.di.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.failure.ApiResult
import app.di.detail.item.LocationListHolder
import app.sales.list.SearchSalesYachtViewModel
import app.yacht.model.SaleFilters
import app.yacht.model.SaleYachtRequestCriteria

/** The list screen's search view model shared with this sheet. */
internal fun SalesFilterFragment.sharedViewModelOf(): SearchSalesYachtViewModel =
    SalesFilterFragment.sharedViewModelOf(this)

/** This sheet's own filters view model. */
internal fun SalesFilterFragment.getFilterViewModel(): FiltersViewModel =
    SalesFilterFragment.filterViewModelOf(this)

/** The list screen's holder of the locations it fetched. */
internal val SearchSalesYachtViewModel.locationListHolder: LocationListHolder
    get() = itemCache

/** The location selection (query, locations string, count) last posted by the location sheet. */
internal val SearchSalesYachtViewModel.selectedLocations: LiveData<Triple<String, String, Int>>
    get() = queryLiveData

/** The location selection stream; posting null clears nothing shown, as observers skip null. */
internal val SearchSalesYachtViewModel.selectedFilter: MutableLiveData<Triple<String, String, Int>>
    get() = mutableQuery

/** The loaded filters of a successful state, null for an error. */
internal val FiltersViewModel.State.filters: SaleFilters?
    get() = (this as? FiltersViewModel.State.Success)?.filter

/** The same as filters: what the last load returned, if it succeeded. */
internal val FiltersViewModel.State.data: SaleFilters?
    get() = filters

/** Set only when the load failed for want of a connection; other failures show the error view. */
internal val FiltersViewModel.State.error: FiltersLoadError?
    get() = if ((this as? FiltersViewModel.State.Error)?.failure is ApiResult.NoConnection) NoInternetError else null

/** Why the filters could not be loaded. */
sealed class FiltersLoadError

/** No network connection. */
object NoInternetError : FiltersLoadError()

/**
 * Whether a filter is chosen in this sheet, so applying it changes the list even when the count
 * is zero.
 */
internal val FilterSelection.unappliedFiltersMade: Boolean
    get() = filters != app.yacht.model.GetFiltersRequest()

/**
 * The list criteria with paging restarted and the chosen filters applied: size1 is the next page,
 * price, length and date pairs are the bounds, motorSail the vessel type.
 */
internal fun SaleYachtRequestCriteria.copy(
    size1: Int?,
    price1: Long?,
    price2: Long?,
    length1: Long?,
    length2: Long?,
    date1: Long?,
    date2: Long?,
    motorSail: String?,
    locations: String?
): SaleYachtRequestCriteria = copy(
    nextPage = size1,
    maxPriceCents = price1,
    minPriceCents = price2,
    maxLength = length1,
    minLength = length2,
    minYear = date1,
    maxYear = date2,
    vesselType = motorSail,
    locationsString = locations
)
