package app.core.payment.method

import app.auth2.SessionManager
import app.card.Card
import app.card.CardUseCase
import app.di2.ErrorMessageMapper
import app.mvp.presenter.BasePresenter
import io.reactivex.observers.DisposableSingleObserver

/**
 * Saves the card built from both steps through the use case; a saved card is added to the current
 * session before the view hears of it.
 */
class NewPaymentMethodStepTwoPresenter(
    val useCase: CardUseCase,
    val errorHandler: ErrorMessageMapper,
    val authenticatorManager: SessionManager
) : BasePresenter<NewPaymentMethodStepTwoView>() {

    fun saveCard(card: Card) {
        view?.showLoading()
        useCase.run(object : DisposableSingleObserver<Card>() {
            override fun onSuccess(saved: Card) {
                authenticatorManager.addCard(saved)
                view?.hideLoading()
                view?.onCardSaved()
            }

            override fun onError(e: Throwable) {
                view?.hideLoading()
                view?.showError(errorHandler.toUserMessage(e))
            }
        }, card)
    }
}
