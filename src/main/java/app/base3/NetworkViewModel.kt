/*
 * Adds a LiveData loading flag and maps errors to user-facing text on top of the disposable view
 * model.
 */
package app.base3

import androidx.lifecycle.MutableLiveData
import app.di2.ErrorMessageMapper
import io.reactivex.disposables.CompositeDisposable

abstract  class NetworkViewModel(
    compositeDisposable: CompositeDisposable,
    val netWorkErrorHandler: ErrorMessageMapper
): DisposableViewModel(compositeDisposable) {
    /**
     * setNow = true uses setValue, which must be called on the main thread. The default uses
     * postValue, which works from any thread; if several values are posted before delivery, only
     * the last one arrives.
     */
    fun setLoading(value: Boolean, setNow: Boolean = false) {
        if (setNow) {
            loadingState.value = value
        } else {
            loadingState.postValue(value)
        }
    }
    fun getErrorMessage(throwable: Throwable): String {
        return netWorkErrorHandler.toUserMessage(throwable)
    }

    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
}
