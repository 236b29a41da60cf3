package app.confirm.domain

import app.di2.ErrorMessageMapper
import app.mvp.presenter.BasePresenter

class SendNumberPresenter(
        val useCase: VerifyPinUseCase,
        val netWorkErrorHandler: ErrorMessageMapper
) : BasePresenter<SendNumberView>() {
    /**
     * Use-case requests are cancelled only on a final detach, so a rotation keeps the request
     * running; cleared, not disposed, so a number sent after Back from the code step still goes.
     * The view reference is always released.
     */
    override fun detachView(changingConfig: Boolean) {
        if (!changingConfig) {
            useCase.disposables.clear()
        }
        viewRef?.let {
            it.clear()
            viewRef = null
        }
    }
}
