package app.confirm.data

import app.di2.ErrorMessageMapper
import app.mvp.presenter.BasePresenter

class SubmitCodePresenter(
    val reSendPinUseCase: ResendPinUseCase,
    val verifyCodeUseCase: SubmitPinUseCase,
    val netWorkErrorHandler: ErrorMessageMapper
) : BasePresenter<SubmitCodeView>() {

    /**
     * A retained detach keeps the resend subscriptions alive. The view reference is dropped either
     * way.
     */
    override fun detachView(retained: Boolean) {
        if(!retained) reSendPinUseCase.disposables.dispose()
        viewRef?.clear()
        viewRef=null
    }
}
