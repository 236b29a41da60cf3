/*
 * Handles the filter sheet's two buttons. Position 0 reloads the filter data. Position 1 copies
 * the sheet's selection into the list screen's shared query, empties its results, searches, and
 * closes the sheet. Any other position does nothing.
 */
package app.di.detail

import android.view.View

class FilterClickListener(private val position: Int, private val fragment: SalesFilterFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (position) {
            0 -> SalesFilterFragment.filterViewModelOf(fragment).loadFilters()
            1 -> {
                val viewModel = SalesFilterFragment.sharedViewModelOf(fragment)

//              set the main query from the filter request selected in this sheet (SearchSalesYachtViewModel)
                val filterRequest = SalesFilterFragment.filterViewModelOf(fragment).filterSelection.filters

                val filters = viewModel.filters
                filters.selectedFilter = filterRequest
                // Price and length put max in the first param and min in the second, but year puts
                // min first. A null range leaves both params null. size1 is always 1.
                filters.filterParams = filters.filterParams.copy(
                        size1 = 1,
                        price1 = filterRequest.priceRange?.max,
                        price2 = filterRequest.priceRange?.min,
                        length1 = filterRequest.lengthRange?.max,
                        length2 = filterRequest.lengthRange?.min,
                        date1 = filterRequest.yearRange?.min,
                        date2 = filterRequest.yearRange?.max,
                        motorSail = filterRequest.vesselType,
                        locations = filterRequest.locationsString
                )

                viewModel.results = listOf()
                viewModel.search()             //search for yachts given the query
                // The sheet closes right after search() is called.
                fragment.dismiss()

            }
        }
    }
}
