/*
 * Holds the state shared by the add-charge screen and its option sheet: the chosen charge label
 * and the result of a submission, each exposed read-only as LiveData.
 */
package app.charters.additional

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.failure.ApiResult
import app.base3.DisposableViewModel
import app.failure.FailureHandler
import app.model.factory.AdditionalChargeInteractor
import io.reactivex.disposables.CompositeDisposable

class AdditionalChargeViewModel(
    compositeDisposable: CompositeDisposable,
    @JvmField
    val addAdditionalChargeInteractor: AdditionalChargeInteractor,
    val failureHandler: FailureHandler
) : DisposableViewModel(compositeDisposable) {
    /**
     * Matches a dollar or euro sign followed by digits, such as $40 or €15.
     */
    val pattern = "(\\$|€)\\d+".toRegex()

    val mutableLabel = MutableLiveData<String>()
    val mutableResult = MutableLiveData<Pair<String?, ApiResult?>?>()

    val label: LiveData<String> = mutableLabel
    val result: LiveData<Pair<String?, ApiResult?>?> = mutableResult
}
