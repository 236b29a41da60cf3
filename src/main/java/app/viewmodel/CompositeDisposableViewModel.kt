/*
 * Base ViewModel that gathers Rx subscriptions into one CompositeDisposable and disposes them
 * together when the ViewModel is cleared.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * View model that handles Rx [Disposable]
 */
abstract class CompositeDisposableViewModel(val compositeDisposable: CompositeDisposable) : ViewModel() {

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    public override fun onCleared() {
        super.onCleared()
        // Once disposed, the composite immediately disposes any disposable added later.
        compositeDisposable.dispose()
    }
}
