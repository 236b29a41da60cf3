/*
 * Builds the sign-up view model. create ignores the requested class and always returns a new
 * SignUpViewModel. It wires a RestUserRepository over the API into a SignUpInteractor, and builds
 * a StepFlow over a fixed step list.
 */
package app.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.api.Cleared
import app.data.api.Empty
import app.data.api.Reset
import app.data.api.Unchanged
import e.a.x.step.Step
import e.a.x.step.StepFlow
import app.failure.FailureHandler
import app.di3.UserSessionManager
import app.auth2.SessionManager as SessionRepository
import app.user.dto.RestUserRepository
import app.di2.ErrorMessageMapper
import com.telbetro.data.TelbeTroApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class AccountViewModelFactory(errorHandler: ErrorMessageMapper,
                              private val telbeTroApi: TelbeTroApi,
                              private val failureHandler: FailureHandler,
                              private val authenticatorManager: SessionRepository,
                              private val thirdPartyUserAuthenticator: UserSessionManager)
  : ViewModelProvider.NewInstanceFactory() {

  /**
   * The cast to T is unchecked, so a request for any other class fails only where the caller uses
   * the result.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel?> create(modelClass: Class<T>): T {

    val result = RestUserRepository(
        telbeTroApi
    )
    val signUpInteractor = SignUpInteractor(result)
    val steps = listOf(Cleared, Empty, Reset,
        Unchanged)
    // A PublishSubject replays nothing, so subscribers see only the steps emitted after they
    // subscribe.
    val stepSubject = PublishSubject.create<Step>()
    val stepFlow = StepFlow(steps, stepSubject)


    return SignUpViewModel(
        signUpInteractor,
        stepFlow,
        CompositeDisposable(),
        failureHandler,
        authenticatorManager,
        thirdPartyUserAuthenticator
    ) as T
  }
}
