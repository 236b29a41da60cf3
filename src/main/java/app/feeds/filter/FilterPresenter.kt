/*
 * Drives a filter screen. Each feature, length or price toggle edits the shared
 * FilterSelectionState lists and calls refreshResults. refreshResults sends the fetcher a
 * FilterRequest built from those lists plus the destination, query and passenger fields. The
 * answer enables or disables each of the nine toggles by its bucket count and shows the total.
 * Only one fetch runs at a time, and extra refresh calls made during it collapse into one
 * follow-up fetch. Applied filters are saved as JSON in preferences under applied_filter_state and
 * restored on attach.
 */
package app.feeds.filter

import app.di2.ErrorMessageMapper
import app.mvp.presenter.BasePresenter
import app.search.filter.AppliedFilterStore
import app.search.filter.FilterOptions
import app.search.filter2.DefinedRangeIntervals
import app.search.filter2.FilterFetcher
import app.search.filter2.FilterRequest
import app.search.filter2.FilterSelection

class FilterPresenter(
    val getAvailableFiltersUseCase: FilterFetcher,
    val selectionDelegate: FilterSelectionState,
    val netWorkErrorHandler: ErrorMessageMapper,
    val filterSelectionStateManager: AppliedFilterStore
) : BasePresenter<FilterView2>() {

    var searchQuery: String? = null
    var passengerCount: Int = 0
    var destination: String? = null
    var isLoading = false
    /**
     * Set when refreshResults is called during a fetch; any number of such calls yields only one
     * extra fetch.
     */
    private var refreshPending = false
    // false while the view restores or resets its state, so that no refresh is triggered
    var updatesEnabled = true

    override fun attachView(view: FilterView2) {
        super.attachView(view)
        // The default is an empty string when nothing was saved; Gson returns null for it, which
        // sends control to the fresh refresh below.
        val storedState = filterSelectionStateManager.preferences.getString("applied_filter_state", "")
        val filterOptions = filterSelectionStateManager.gson.fromJson(storedState, FilterOptions::class.java)
        if (filterOptions != null) {
            // Turned off while the view restores saved filters, so any refreshResults call made
            // meanwhile is dropped; the restore path starts no fetch of its own.
            updatesEnabled = false
            this.view?.showSelectedFilters(filterOptions)
            updatesEnabled = true
        } else {
            refreshResults()
        }
    }

    /**
     * The view reference is dropped in every case; with keepState false, the fetcher's disposables
     * and all three selection lists are also cleared.
     */
    override fun detachView(keepState: Boolean) {
        viewReference?.clear()
        viewReference = null
        if (!keepState) {
            getAvailableFiltersUseCase.disposables.clear()
            selectionDelegate.features.clear()
            selectionDelegate.pricesIntervals.clear()
            selectionDelegate.lengthIntervals.clear()
        }
    }

    /**
     * The view must be attached, because getAppliedFilters is unwrapped with !! and throws if the
     * view is gone. The saved JSON is what attachView restores next time.
     */
    fun applyFilters() {
        view?.fetchYachts(buildFilterRequest())
        val appliedFilters = view?.getAppliedFilters()!!
        filterSelectionStateManager.preferences.edit()
            .putString("applied_filter_state", filterSelectionStateManager.gson.toJson(appliedFilters))
            .apply()
        view?.onFiltersReset()
    }

    /**
     * A new request is built on each call from the presenter fields and the current selection
     * lists.
     */
    fun buildFilterRequest() = FilterRequest(
        destination = destination,
        searchQuery = searchQuery,
        passengerCount = passengerCount,
        priceIntervals = selectionDelegate.pricesIntervals,
        sizeIntervals = selectionDelegate.lengthIntervals,
        features = selectionDelegate.features
    )

    /**
     * features is a MutableList, so adding the same name twice stores it twice, and one remove
     * takes out only the first copy.
     */
    fun addJacuzziFeature() {
        selectionDelegate.features.add("jacuzzi")
        refreshResults()
    }

    fun removeJacuzziFeature() {
        selectionDelegate.features.remove("jacuzzi")
        refreshResults()
    }

    fun addJetSkiFeature() {
        selectionDelegate.features.add("jet_ski")
        refreshResults()
    }

    fun removeJetSkiFeature() {
        selectionDelegate.features.remove("jet_ski")
        refreshResults()
    }

    fun addTenderFeature() {
        selectionDelegate.features.add("tender")
        refreshResults()
    }

    fun removeTenderFeature() {
        selectionDelegate.features.remove("tender")
        refreshResults()
    }

    /**
     * Removal matches by equals against a fresh call to the same getter, so it finds the entry
     * only if that getter returns an equal Range each time.
     */
    fun addFirstLengthInterval() {
        selectionDelegate.lengthIntervals.add(DefinedRangeIntervals.getFirstLenghtInterval())
        refreshResults()
    }

    fun removeFirstLengthInterval() {
        selectionDelegate.lengthIntervals.remove(DefinedRangeIntervals.getFirstLenghtInterval())
        refreshResults()
    }

    fun addSecondLengthInterval() {
        selectionDelegate.lengthIntervals.add(DefinedRangeIntervals.getSecondLengthInterval())
        refreshResults()
    }

    fun removeSecondLengthInterval() {
        selectionDelegate.lengthIntervals.remove(DefinedRangeIntervals.getSecondLengthInterval())
        refreshResults()
    }

    fun addThirdLengthInterval() {
        selectionDelegate.lengthIntervals.add(DefinedRangeIntervals.getThirdLengthInterval())
        refreshResults()
    }

    fun removeThirdLengthInterval() {
        selectionDelegate.lengthIntervals.remove(DefinedRangeIntervals.getThirdLengthInterval())
        refreshResults()
    }

    fun addFirstPriceInterval() {
        selectionDelegate.pricesIntervals.add(DefinedRangeIntervals.getFirstPriceInterval())
        refreshResults()
    }

    fun removeFirstPriceInterval() {
        selectionDelegate.pricesIntervals.remove(DefinedRangeIntervals.getFirstPriceInterval())
        refreshResults()
    }

    fun addSecondPriceInterval() {
        selectionDelegate.pricesIntervals.add(DefinedRangeIntervals.getSecondPriceInterval())
        refreshResults()
    }

    fun removeSecondPriceInterval() {
        selectionDelegate.pricesIntervals.remove(DefinedRangeIntervals.getSecondPriceInterval())
        refreshResults()
    }

    fun addThirdPriceInterval() {
        selectionDelegate.pricesIntervals.add(DefinedRangeIntervals.getThirdPriceInterval())
        refreshResults()
    }

    fun removeThirdPriceInterval() {
        selectionDelegate.pricesIntervals.remove(DefinedRangeIntervals.getThirdPriceInterval())
        refreshResults()
    }

    /**
     * Updates stay off while the view resets and the lists are cleared, so exactly one refresh
     * runs afterwards, for the empty selection.
     */
    fun resetAllFilters() {
        updatesEnabled = false
        view?.reset()
        selectionDelegate.features.clear()
        selectionDelegate.pricesIntervals.clear()
        selectionDelegate.lengthIntervals.clear()
        updatesEnabled = true
        refreshResults()
    }

    fun refreshResults() {
        // A refresh asked for while one is loading is queued and runs once that request ends.
        if (!updatesEnabled) return
        if (isLoading) {
            refreshPending = true
            return
        }
        isLoading = true
        view?.showLoading()
        // The result arrives untyped and is cast to FilterSelection in onSuccess.
        getAvailableFiltersUseCase.run(object : io.reactivex.observers.DisposableSingleObserver<Any?>() {

            override fun onSuccess(result: Any) {
                val r = result as FilterSelection
                view?.hideLoading()

                // Indexes 0 to 2 of each array map to the first to third toggle, and featureIds
                // runs jacuzzi, jet ski, tender, so each array needs at least three entries. For
                // example, priceBuckets [4, 0, 2] enables the first and third price toggles and
                // disables the second.
                view?.let { view ->
                    if (r.priceBuckets[0] > 0) {
                        view.activatePriceFirst()
                    } else {
                        view.deactivatePriceFirst()
                    }

                    if (r.priceBuckets[1] > 0) {
                        view.activatePriceSecond()
                    } else {
                        view.deactivatePriceSecond()
                    }

                    if (r.priceBuckets[2] > 0) {
                        view.activatePriceThird()
                    } else {
                        view.deactivatePriceThird()
                    }

                    if (r.lengthBuckets[0] > 0) {
                        view.activateLengthFirst()
                    } else {
                        view.deactivateLengthFirst()
                    }

                    if (r.lengthBuckets[1] > 0) {
                        view.activateLengthSecond()
                    } else {
                        view.deactivateLengthSecond()
                    }

                    if (r.lengthBuckets[2] > 0) {
                        view.activateLengthThird()
                    } else {
                        view.deactivateLengthThird()
                    }

                    if (r.featureIds[0] > 0) {
                        view.activateJacuzzi()
                    } else {
                        view.deactivateJacuzzi()
                    }

                    if (r.featureIds[1] > 0) {
                        view.activateJetSki()
                    } else {
                        view.deactivateJetSki()
                    }

                    if (r.featureIds[2] > 0) {
                        view.activateTender()
                    } else {
                        view.deactivateTender()
                    }

                    view.showResultCount(r.count)
                }

                // Loading clears only after the view is updated; a queued refresh then starts one
                // new fetch using the selection as it stands now.
                isLoading = false
                if (refreshPending) {
                    refreshPending = false
                    refreshResults()
                }
            }

            // An error ends loading the same way success does, so a queued refresh still runs
            // after a failed fetch.
            override fun onError(error: Throwable) {
                view?.hideLoading()
                view?.showError(netWorkErrorHandler.getMessageForError(error))
                isLoading = false
                if (refreshPending) {
                    refreshPending = false
                    refreshResults()
                }
            }
        }, buildFilterRequest())
    }

}
