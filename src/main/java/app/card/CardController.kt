/*
 * Exposes a CardService, named cardRepository, as a public property; no methods.
 */
package app.card

class CardController(val cardRepository: CardService)
