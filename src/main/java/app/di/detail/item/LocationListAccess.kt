package app.di.detail.item

import app.sales.list.SearchSalesYachtViewModel
import app.yacht.model.LocationFilter

/** The sales list's holder of the locations it last fetched. */
internal fun SearchSalesYachtViewModel.getItemCache(): LocationListHolder = itemCache

/** The locations the current search offers, null before any fetch. */
internal fun LocationListHolder.getAvailableFilters(): List<LocationFilter>? = locations
