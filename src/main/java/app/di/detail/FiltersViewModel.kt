/*
 * Holds the user's sale-filter choices and reloads the available filters whenever they change.
 * Each toggle method flips a fixed range into or out of a slot array of FilterSelection. It then
 * folds the selected slots into one bounding range on the request through boundingRange and calls
 * loadFilters. loadFilters runs GetFiltersUseCase with the current request, posts a loading flag
 * around the call and publishes the outcome on state as Success or Error. All LiveData writes use
 * postValue, so results may arrive on any thread.
 */
package app.di.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.failure.ApiResult
import app.failure.FailureHandler
import app.base3.DisposableViewModel
import app.yacht.model.GetFiltersUseCase
import app.yacht.model.GetFiltersRequest
import app.yacht.model.Range
import app.yacht.model.SaleFilters
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class FiltersViewModel(
    compositeDisposable: CompositeDisposable,
    val getFiltersInteractor: GetFiltersUseCase,
    val failureHandler: FailureHandler
) : DisposableViewModel(compositeDisposable) {
    sealed class State {
        data class Success(val filter: SaleFilters) : State()
        data class Error(val failure: ApiResult) : State()
    }

    private val mutableState = MutableLiveData<State>()
    private val mutableLoading = MutableLiveData<Boolean>()

    val state: LiveData<State> = mutableState
    val loading: LiveData<Boolean> = mutableLoading

    val errorState = MutableLiveData<Any>()

    /**
     * Set from the first successful load and not replaced by later loads or by resetFilter.
     */
    var currentFilters: SaleFilters? = null

    /**
     * The load in flight, kept so that a new request can cancel it.
     */
    private var loadDisposable: Disposable? = null

    @JvmField
    val filterSelection = FilterSelection()

    fun loadFilters() {
        // Cancelling the previous load keeps a slower, older response from posting its state after
        // a newer one. doFinally also fires on dispose, so the old load posts false before the new
        // subscription posts true.
        loadDisposable?.dispose()
        val disposable = getFiltersInteractor
            .getFilters(filterSelection.filters)
            .doOnSubscribe { mutableLoading.postValue(true) }
            .doFinally { mutableLoading.postValue(false) }
            .subscribe { filter, throwable ->
                if (filter != null) {
                    if (currentFilters == null) {
                        currentFilters = filter
                    }

                    mutableState.postValue(State.Success(filter))
                }

                // Errors are converted by failureHandler into an ApiResult before observers see
                // them.
                if (throwable != null) mutableState.postValue(State.Error(failureHandler.toFailure(throwable)))
            }

        loadDisposable = disposable
        addDisposable(disposable)
    }

    /**
     * Index is 1-based: option n toggles slot n-1. It sets the slot to its fixed range when the
     * slot is empty and clears it otherwise. An index outside 1..6 changes no slot but still
     * rebuilds the request and reloads. Example: with options 2 and 4 selected, boundingRange
     * gives Range(50000000, 499999999), so the request also covers option 3's span in between.
     */
    fun togglePrice(index: Int) {
        val selection = filterSelection

        when (index) {
            1 -> {
                if (selection.priceRanges.getOrNull(0) != null) {
                    selection.priceRanges[0] = null
                } else {
                    selection.priceRanges[0] = Range(1, 49999999)
                }
            }
            2 -> {
                if (selection.priceRanges.getOrNull(1) != null) {
                    selection.priceRanges[1] = null
                } else {
                    selection.priceRanges[1] = Range(50000000, 99999999)
                }
            }
            3 -> {
                if (selection.priceRanges.getOrNull(2) != null) {
                    selection.priceRanges[2] = null
                } else {
                    selection.priceRanges[2] = Range(100000000, 299999999)
                }
            }
            4 -> {
                if (selection.priceRanges.getOrNull(3) != null) {
                    selection.priceRanges[3] = null
                } else {
                    selection.priceRanges[3] = Range(300000000, 499999999)
                }
            }
            5 -> {
                if (selection.priceRanges.getOrNull(4) != null) {
                    selection.priceRanges[4] = null
                } else {
                    selection.priceRanges[4] = Range(500000000, 999999999)
                }
            }
            6 -> {
                if (selection.priceRanges.getOrNull(5) != null) {
                    selection.priceRanges[5] = null
                } else {
                    selection.priceRanges[5] = Range(1000000000, 99999999999)
                }
            }
        }

        // When every slot is empty, boundingRange returns null, which removes the price bound from
        // the request.
        selection.filters = selection.filters.copy(
            priceRange = selection.boundingRange(selection.priceRanges)
        )

        loadFilters()
    }

    /**
     * Same toggle scheme for three length slots. Selecting options 1 and 3 yields Range(0,
     * 100000), the span of both and everything between them.
     */
    fun toggleLength(index: Int) {
        val selection = filterSelection

        when (index) {
            1 -> {
                if (selection.lengthRanges.getOrNull(0) != null) {
                    selection.lengthRanges[0] = null
                } else {
                    selection.lengthRanges[0] = Range(0, 49)
                }
            }
            2 -> {
                if (selection.lengthRanges.getOrNull(1) != null) {
                    selection.lengthRanges[1] = null
                } else {
                    selection.lengthRanges[1] = Range(50, 89)
                }
            }
            3 -> {
                if (selection.lengthRanges.getOrNull(2) != null) {
                    selection.lengthRanges[2] = null
                } else {
                    selection.lengthRanges[2] = Range(90, 100000)
                }
            }
        }


        selection.filters = selection.filters.copy(
            lengthRange = selection.boundingRange(selection.lengthRanges)
        )

        loadFilters()
    }

    /**
     * Same toggle scheme for three year slots. Options 2 and 3 together yield Range(5, 1000).
     */
    fun toggleYear(index: Int) {
        val selection = filterSelection

        when (index) {
            1 -> {
                if (selection.yearRanges.getOrNull(0) != null) {
                    selection.yearRanges[0] = null
                } else {
                    selection.yearRanges[0] = Range(0, 4)
                }
            }
            2 -> {
                if (selection.yearRanges.getOrNull(1) != null) {
                    selection.yearRanges[1] = null
                } else {
                    selection.yearRanges[1] = Range(5, 9)
                }
            }
            3 -> {
                if (selection.yearRanges.getOrNull(2) != null) {
                    selection.yearRanges[2] = null
                } else {
                    selection.yearRanges[2] = Range(10, 1000)
                }
            }
        }


        selection.filters = selection.filters.copy(
            yearRange = selection.boundingRange(selection.yearRanges)
        )

        loadFilters()
    }


    /**
     * Drops every selected option and reloads the filters for an empty request.
     */
    fun resetFilter() {
        filterSelection.filters = GetFiltersRequest()
        // The slot arrays are vals on FilterSelection, so they are cleared in place rather than
        // replaced.
        filterSelection.priceRanges.fill(null)
        filterSelection.yearRanges.fill(null)
        filterSelection.lengthRanges.fill(null)
        loadFilters()
    }
}
