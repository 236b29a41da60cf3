package app.core.model.payment

/**
 * A saved payment card.
 */
typealias PaymentCard = app.card.Card
