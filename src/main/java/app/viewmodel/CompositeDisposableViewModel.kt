package app.viewmodel

import t0.t.z0_2
import x0.d.z.b
import x0.d.z.c

/**
 * View model that handles Rx [c]
 */
abstract class CompositeDisposableViewModel(val compositeDisposable: b) : z0_2() {

    fun addDisposable(disposable: c) {
        compositeDisposable.b(disposable)
    }

    /**
     * The superclass cleanup runs first, then compositeDisposable is disposed as the view model
     * ends.
     */
    public override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
