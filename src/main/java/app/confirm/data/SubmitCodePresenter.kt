package app.confirm.data

import app.di2.ErrorMessageMapper
import app.mvp.presenter.BasePresenter

class SubmitCodePresenter(
    val reSendPinUseCase: ResendPinUseCase,
    val verifyCodeUseCase: SubmitPinUseCase,
    val netWorkErrorHandler: ErrorMessageMapper
) : BasePresenter<SubmitCodeView>() {

    /**
     * A retained detach keeps the resend subscriptions alive; another clears them, so a resend from
     * the next code step still runs. The view reference is dropped either way.
     */
    override fun detachView(retained: Boolean) {
        if(!retained) reSendPinUseCase.disposables.clear()
        viewRef?.clear()
        viewRef=null
    }
}
