/*
 * Holds the sign-up flow's state, shared by the step and state observers and the request
 * callbacks. Step changes come from the StepFlow publisher: each one is stored in currentStep and
 * re-emitted through stepSubject. Request progress and outcome are written into stateSubject as
 * SignUpState values by SignUpLoadingStarter, SignUpFinishAction and SignUpResultHandler. The
 * collected registration data stays in registerUserDto until CompletedStep sends it. Subscriptions
 * go through addDisposable, so their lifetime follows the compositeDisposable passed to the base
 * class.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import app.api.failure.ApiResult
import app.base3.ActionLiveData
import app.base3.DisposableViewModel
import app.auth2.SessionManager as SessionRepository
import app.user.dto.RegisterUserDto
import app.data.api.Cleared
import app.data.api.UserProfile
import e.a.x.step.Step
import e.a.x.step.StepFlow
import app.failure.FailureHandler
import app.di3.UserSessionManager
import io.reactivex.disposables.CompositeDisposable
import org.threeten.bp.format.DateTimeFormatter

class SignUpViewModel(signUpInteractor: SignUpInteractor, signUpStepProcessor: StepFlow, compositeDisposable: CompositeDisposable, failureHandler: FailureHandler, authenticatorManager: SessionRepository, thirdPartyUserAuthenticator: UserSessionManager) : DisposableViewModel(compositeDisposable) {
    val authenticatorManager: SessionRepository
    /**
     * It formats dates as a four-digit year, two-digit month and two-digit day, joined by hyphens.
     */
    val birthdayFormatter: DateTimeFormatter
    val failureHandler: FailureHandler
    /**
     * It is written only through setLoading, separately from the LoadingState values in
     * stateSubject.
     */
    val loadingLiveData: MutableLiveData<Boolean>
    val signUpInteractor: SignUpInteractor
    val signUpStepProcessor: StepFlow
    /**
     * SignUpStateObserver renders these values, and the request callbacks write them with setValue
     * on the main thread.
     */
    val stateSubject: ActionLiveData<SignUpState>
    val stepSubject: ActionLiveData<Step>
    val thirdPartyUserAuthenticator: UserSessionManager
    /**
     * It starts as Cleared and then always holds the last step emitted by stepPublisher.
     */
    var currentStep: Step
    /**
     * It starts as RegisterUserDto.EMPTY and is the value sent when CompletedStep arrives.
     */
    var registerUserDto: RegisterUserDto
    init {
        this.registerUserDto = RegisterUserDto.EMPTY
        this.birthdayFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        this.currentStep = Cleared
        this.signUpInteractor = signUpInteractor
        this.signUpStepProcessor = signUpStepProcessor
        this.failureHandler = failureHandler
        this.thirdPartyUserAuthenticator = thirdPartyUserAuthenticator
        this.authenticatorManager = authenticatorManager
        this.stepSubject = ActionLiveData()
        this.loadingLiveData = MutableLiveData()
        this.stateSubject = ActionLiveData()
        // The subscription is made after stepSubject is assigned, because the lambda writes to it.
        // A publisher that emits at subscribe time would otherwise hit an unset field.
        addDisposable(signUpStepProcessor.stepPublisher.subscribe { step ->
            this.currentStep = step
            this.stepSubject.setValue(step)
        })
    }

    /**
     * postValue lets callers on any thread set loading. Observers get the value later on the main
     * thread, and quick updates may merge into the last one.
     */
    fun setLoading(loading: Boolean) {
        this.loadingLiveData.postValue(loading)
    }

    /**
     * The three subclasses compare by their single field, so two instances with the same value are
     * equal.
     */
    sealed class SignUpState {

        /**
         * Equality and hash depend only on failure, so equal failures give equal ErrorStates.
         */
        class ErrorState(val failure: ApiResult) : SignUpState() {
            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    if (other is ErrorState) {
                        if (this.failure == other.failure) {
                            return true
                        }
                    }
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return this.failure.hashCode()
            }

            override fun toString(): String {
                return "Error(failure=" + this.failure + ")"
            }
        }

        class SuccessState(val user: UserProfile) : SignUpState() {
            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    if (other is SuccessState) {
                        if (this.user == other.user) {
                            return true
                        }
                    }
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return this.user.hashCode()
            }

            override fun toString(): String {
                return "Success(user=" + this.user + ")"
            }
        }

        class LoadingState(val isLoading: Boolean) : SignUpState() {
            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    if (other is LoadingState) {
                        if (this.isLoading == other.isLoading) {
                            return true
                        }
                    }
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                // The hash is 1 for loading and 0 otherwise, which matches equality on isLoading.
                return if (this.isLoading) 1 else 0
            }

            override fun toString(): String {
                return "Loading(isLoading=" + this.isLoading + ")"
            }
        }
    }
}
