package com.telbetro.checkout.cryptopayment.selectcrypto

import app.checkout.api.ClientProvider
import app.crypto.CryptoCharge
import app.di2.ClientOriginAttributesDto
import app.di3.AppComponent
import com.telbetro.data.api.CheckoutApi
import javax.inject.Provider

/**
 * Supplies the payment view model's CompositeDisposable; each get returns a new one.
 */
object AnalyticsFactory {
    object InstanceHolder {
        val instance: ClientProvider = ClientProvider.InstanceHolder.INSTANCE
    }
}

val AppComponent.checkoutApiProvider: Provider<CheckoutApi>
    get() = checkoutApi

val AppComponent.attributesDtoProvider: Provider<ClientOriginAttributesDto>
    get() = attributesDto

/** When the charge expires. */
val CryptoCharge.expires_at: String?
    get() = expiresAt

/** The charge amount in cents. */
val CryptoCharge.charge_amount: Int?
    get() = amountCents

/** The currency the charge amount is in. */
val CryptoCharge.currency_symbol: String?
    get() = amountCurrency
