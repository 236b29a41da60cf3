/*
 * Builds AdditionalChargeViewModel with the interactor and failure handler it was given, creating
 * a fresh CompositeDisposable for each model.
 */
package app.charters.additional

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.failure.FailureHandler
import app.model.factory.AdditionalChargeInteractor
import io.reactivex.disposables.CompositeDisposable

class AdditionalChargeViewModelFactory(
    private val additionalChargeInteractor: AdditionalChargeInteractor,
    private val failureHandler: FailureHandler
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Unchecked cast: whatever modelClass is asked for, an AdditionalChargeViewModel is
        // returned.
        return AdditionalChargeViewModel(CompositeDisposable(), additionalChargeInteractor, failureHandler) as T
    }
}
