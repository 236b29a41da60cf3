/*
 * Holds the state of an email check as LiveData. The mutable holders are public so a
 * ValidationResultConsumer can post into them, while result and isValid expose the same objects
 * read-only to observers.
 */
package app.account.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.failure.ApiResult
import app.base3.ActionLiveData
import app.base3.DisposableViewModel
import app.session.EmailChecker
import app.failure.FailureHandler
import io.reactivex.disposables.CompositeDisposable

class EmailViewModel(val emailValidInteractor: EmailChecker,
                     val failureHandler: FailureHandler,
                     compositeDisposable: CompositeDisposable)
  : DisposableViewModel(compositeDisposable) {


  val resultSubject: ActionLiveData<ApiResult?> = ActionLiveData<ApiResult?>()
  val validationState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

  val result: LiveData<ApiResult?> = resultSubject

  val isValid: LiveData<Boolean> = validationState

}
