package app.di.detail.subtitle

import app.sales.list.SalesListState
import app.sales.list.SearchSalesYachtViewModel
import app.yacht.list.ListSaleYachtDecorator
import app.yacht.model.GetFiltersRequest
import app.yacht.model.SaleYachtRequestCriteria

/** The list screen's search state, kept by the view model as filters. */
internal val SearchSalesYachtViewModel.searchState: SalesListState
    get() = filters

/** The yachts loaded so far, kept by the view model as results. */
internal var SearchSalesYachtViewModel.yachts: List<ListSaleYachtDecorator>
    get() = results
    set(value) {
        results = value
    }

/** Loads the next page for the current criteria. */
internal fun SearchSalesYachtViewModel.loadYachts() = search()

/** The filters request of the search, kept as selectedFilter. */
internal var SalesListState.filtersRequest: GetFiltersRequest?
    get() = selectedFilter
    set(value) {
        selectedFilter = value
    }

/** The paging and sorting criteria of the search, kept as filterParams. */
internal var SalesListState.criteria: SaleYachtRequestCriteria
    get() = filterParams
    set(value) {
        filterParams = value
    }

/** The view model's state stream, which the dialog also posts filtered lists to. */
internal val BuilderFilterViewModel.mutableStateLiveData
    get() = stateLiveData

/** Every builder loaded, "All" first; null until loaded. */
internal val BuilderFilterViewModel.allBuilders
    get() = builders
