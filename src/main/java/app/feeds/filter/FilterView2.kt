/*
 * Declares what a filter screen offers its presenter: loading, error and count display, a reset,
 * yacht fetching with a FilterRequest, reading and restoring FilterOptions, and an
 * activate/deactivate pair for each of three features, three price intervals and three length
 * intervals. FilterPresenter calls one of each pair after every successful fetch.
 */
package app.feeds.filter

import app.mvp.view.MvpView
import app.search.filter.FilterOptions
import app.search.filter2.FilterRequest

interface FilterView2 : MvpView {

    fun onFiltersReset()
    fun showResultCount(availableYachtCount: Int)
    fun showLoading()
    fun hideLoading()
    fun showError(message: String)
    fun reset()

    fun fetchYachts(filterRequest: FilterRequest)
    fun getAppliedFilters(): FilterOptions
    fun showSelectedFilters(filterOptions: FilterOptions)

    fun activateJacuzzi()
    fun deactivateJacuzzi()
    fun activateJetSki()
    fun deactivateJetSki()
    fun activateTender()
    fun deactivateTender()

    fun activatePriceFirst()
    fun deactivatePriceFirst()
    fun activatePriceSecond()
    fun deactivatePriceSecond()
    fun activatePriceThird()
    fun deactivatePriceThird()

    fun activateLengthFirst()
    fun deactivateLengthFirst()
    fun activateLengthSecond()
    fun deactivateLengthSecond()
    fun activateLengthThird()
    fun deactivateLengthThird()

}
