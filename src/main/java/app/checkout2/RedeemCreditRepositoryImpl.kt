/*
 * Implements RedeemCreditRepository and holds a CheckoutApi, declaring no members of its own
 * beyond that constructor property.
 */
package app.checkout2

import app.credits.RedeemCreditRepository
import com.telbetro.data.api.CheckoutApi

class RedeemCreditRepositoryImpl(
    val checkoutApi: CheckoutApi
) : RedeemCreditRepository
