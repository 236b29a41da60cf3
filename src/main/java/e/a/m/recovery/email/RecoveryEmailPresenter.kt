package e.a.m.recovery.email

import app.di2.ErrorMessageMapper
import app.mvp.presenter.BasePresenter

class RecoveryEmailPresenter(
    sendRecoveryEmailUseCase: RecoveryEmailUseCase,
    errorHandler: ErrorMessageMapper
) : BasePresenter<RecoveryEmailView>() {

    val sendRecoveryEmailUseCase: RecoveryEmailUseCase
    val errorHandler: ErrorMessageMapper
    init {
        this.sendRecoveryEmailUseCase = sendRecoveryEmailUseCase
        this.errorHandler = errorHandler
    }

    /**
     * The view reference is cleared first, so late results find no view. Only a detach that is not
     * clean cancels the use case's pending work; later requests still run.
     */
    override fun detachView(cleanView: Boolean) {
        val reference = this.viewRef
        if (reference != null) {
            reference.clear()
            this.viewRef = null
        }

        if (!cleanView) {
            this.sendRecoveryEmailUseCase.disposables.clear()
        }
    }
}
