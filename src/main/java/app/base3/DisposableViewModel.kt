/*
 * View model that collects Rx subscriptions in one composite and disposes all of them when the
 * view model is cleared.
 */
package app.base3

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class DisposableViewModel(
    val compositeDisposable: CompositeDisposable
):ViewModel() {
    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
    public override fun onCleared() {
        super.onCleared()
        // A disposed composite also disposes any subscription added to it later, so addDisposable
        // has no lasting effect after clearing.
        compositeDisposable.dispose()
    }
}
