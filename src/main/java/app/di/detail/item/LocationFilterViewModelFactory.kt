/*
 * Builds LocationFilterViewModel for ViewModelProvider from the given failure handler, interactors
 * and previous location string. Whatever class is requested, it returns that view model cast to T.
 */
package app.di.detail.item

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.yacht.model.GetFiltersUseCase
import app.core.common.domain.sales.filters.model.GetLocationInteractor
import app.failure.FailureHandler
import io.reactivex.disposables.CompositeDisposable

class LocationFilterViewModelFactory(private val failureHandler: FailureHandler,
                                private val getLocationInteractor: GetLocationInteractor,
                                private val getFiltersInteractor: GetFiltersUseCase,
                                private val previousLocations: String) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call gets its own CompositeDisposable, so the view models it creates share no
        // subscriptions.
        return LocationFilterViewModel(
                CompositeDisposable(),
                getLocationInteractor,
                failureHandler,
                getFiltersInteractor,
                previousLocations) as T
    }
}
