package app.core.payment.addcard

import app.card.Card
import app.payment.addcard.AddPaymentMethodViewModel
import io.reactivex.functions.Consumer

/**
 * Takes the card the backend saved from Google Pay: it joins the session's cards (as the default
 * payment source) and cardCreated tells the screen.
 */
class CardCreatedConsumer(private val viewModel: AddPaymentMethodViewModel) : Consumer<Card> {
    override fun accept(card: Card) {
        viewModel.authenticatorManager.addCard(card)
        viewModel.cardCreated.postValue(Unit)
    }
}
