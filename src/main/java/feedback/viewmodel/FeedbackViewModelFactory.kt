/*
 * Builds a FeedbackViewModel with a fresh CompositeDisposable, the error mapper and the feedback
 * repository, whatever class is requested.
 */
package feedback.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.feedback.FeedbackRepository
import app.di2.ErrorMessageMapper
import io.reactivex.disposables.CompositeDisposable

class FeedbackViewModelFactory(
    private val netWorkErrorHandler: ErrorMessageMapper,
    private val feedbackSubmitterUseCase: FeedbackRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val dialogViewModel = FeedbackViewModel(
            CompositeDisposable(),
            netWorkErrorHandler,
            feedbackSubmitterUseCase
        )
        // The unchecked cast does not look at modelClass, so the caller's expected type decides
        // whether this instance can be used.
        return dialogViewModel as T
    }
}
