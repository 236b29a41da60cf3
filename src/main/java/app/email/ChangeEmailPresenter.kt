package app.email

import app.api.failure.ApiErrorMapper
import app.auth2.SessionManager as SessionRepository
import app.di2.ErrorMessageMapper
import app.mvp.presenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ChangeEmailPresenter(
    val userId: Long,
    val checkActiveUserUseCase: CheckActiveUserUseCase,
    val reSendEmailUseCase: ResendEmailUseCase,
    errorHandler: ErrorMessageMapper,
    val authenticatorManager: SessionRepository,
    val failureHandler: ApiErrorMapper
) : BasePresenter<ChangeEmailView>() {
    val disposables = CompositeDisposable()

    /**
     * Runs on every attach, including after a configuration change, so each attach starts a new
     * user fetch.
     */
    override fun attachView(view: ChangeEmailView) {
        super.attachView(view)

        val mappedObserver = checkActiveUserUseCase.userRepository.getUser(userId)
            .map(UserActiveMapper(checkActiveUserUseCase))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(
            mappedObserver.subscribe(ResendEmailResultHandler(this, view))
        )
    }

    /**
     * The view is released on every detach. Requests are cleared only when the configuration is
     * not changing, so they survive rotation, and the next attach can add new ones.
     */
    override fun detachView(changingConfig: Boolean) {
        viewRef?.let {
            it.clear()
            viewRef = null
        }
        if (!changingConfig) {
            disposables.clear()
        }
    }
}
