package app.card

/**
 * The payment-method list removes a card through this service.
 */
class CardViewModel(val cardRepository: CardService)
