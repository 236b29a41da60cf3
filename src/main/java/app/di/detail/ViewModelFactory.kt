/*
 * Builds the view models of this screen, each with a fresh CompositeDisposable. A requested class
 * that BuilderFilterViewModel can be assigned to gets a BuilderFilterViewModel with the builder
 * string. Every other class gets a FiltersViewModel.
 */
package app.di.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.failure.FailureHandler
import app.di.detail.subtitle.BuilderFilterViewModel
import app.yacht.model.GetFiltersUseCase
import app.yacht.model.YachtRepositoryHolder
import io.reactivex.disposables.CompositeDisposable

class ViewModelFactory(
    private val failureHandler: FailureHandler,
    private val getBuildersInteractor: YachtRepositoryHolder,
    private val builder: String,
    private val getFiltersInteractor: GetFiltersUseCase
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This is true for BuilderFilterViewModel itself and for any supertype of it.
        return if (modelClass.isAssignableFrom(BuilderFilterViewModel::class.java)) {
            BuilderFilterViewModel(
                CompositeDisposable(),
                getBuildersInteractor,
                failureHandler,
                builder
            ) as T
        } else {
            FiltersViewModel(CompositeDisposable(), getFiltersInteractor, failureHandler) as T
        }
    }
}
