/*
 * Implements the card service over the checkout API, where each call returns the API's Single
 * mapped into a domain value. Saving copies the domain card and its billing address into a request
 * body and converts the card in the response back. Removal maps the response through the session
 * user mapper. Setting a default card keeps only the first message of the response.
 */
package app.bankaccount

import app.card.Card as Card2
import app.card.CardService
import app.data.mapper.SessionUserMapper
import app.di2.ErrorMessageMapper
import com.telbetro.data.api.CheckoutApi
import io.reactivex.Single
import io.reactivex.functions.Function

class CardRepository(private val checkoutApi: CheckoutApi) : CardService {
  private val userMapper = SessionUserMapper()
  private val cardMapper = CardInfoMapper()

  override fun saveCard(card: Card2): Single<Card2> = checkoutApi.createCard(
      CardDetails().apply {
        addressAttributes = with(card.billingAddress) {
          RestBillingAddress(
              line1 = line1,
              line2 = line2,
              city = city,
              zipCode = zipCode,
              stateCode = stateCode,
              countryCode = countryCode
          )
        }
        brand = card.brand
        origin = card.origin
        lastDigits = card.lastDigits
        cardholderName = card.cardHolderName
        sourceToken = card.sourceToken
      }
  ).map { cardMapper.convert(it.card) }

  override fun removeCard(cardId: Long) = checkoutApi.removeCard(cardId).map { userMapper.map(it) }

  override fun setDefaultCard(cardId: Long) = checkoutApi.setDefaultCard(cardId).map(MessageExtractor)

  private object MessageExtractor : Function<ErrorMessageMapper.MessagesBody, String> {
    // An empty messages list makes this index throw, which fails the Single.
    override fun apply(messagesWrapper: ErrorMessageMapper.MessagesBody) = messagesWrapper.messages[0]
  }
}
