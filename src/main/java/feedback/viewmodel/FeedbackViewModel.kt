/*
 * Holds the feedback submitter and a nullable result message for the feedback screen, and the
 * helper classes in this package post into that message.
 */
package feedback.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base3.NetworkViewModel
import app.di2.ErrorMessageMapper
import app.booking.Fetcher
import io.reactivex.disposables.CompositeDisposable

class FeedbackViewModel(
    compositeDisposable: CompositeDisposable,
    netWorkErrorHandler: ErrorMessageMapper,
    val feedbackSubmitter: Fetcher
) : NetworkViewModel(compositeDisposable, netWorkErrorHandler) {

    /**
     * Null means the send succeeded; otherwise it holds the mapped error text, as
     * SendResultObserver posts it.
     */
    val resultMessage = MutableLiveData<String?>()

}
