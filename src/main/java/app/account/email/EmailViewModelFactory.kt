/*
 * Ignores the requested class and always returns a new EmailViewModel with the given checker, the
 * failure handler and its own fresh CompositeDisposable; the cast to T is unchecked.
 */
package app.account.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.session.EmailChecker
import app.failure.FailureHandler
import io.reactivex.disposables.CompositeDisposable

class EmailViewModelFactory(val isEmailValidInteractor: EmailChecker,
                            val failureHandler: FailureHandler)
  : ViewModelProvider.NewInstanceFactory() {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    return EmailViewModel( isEmailValidInteractor, failureHandler, CompositeDisposable()) as T
  }
}
