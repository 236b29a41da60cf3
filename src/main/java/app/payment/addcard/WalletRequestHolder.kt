/*
 * Builds the Google Pay client and, on each read of paymentDataRequest, a new request that allows
 * only cards and has Stripe tokenize them. The JSON nests the tokenization inside the card method,
 * and the card inside the request, before PaymentDataRequest.fromJson parses it.
 */
package app.payment.addcard

import android.app.Activity
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.stripe.android.PaymentConfiguration
import org.json.JSONArray
import org.json.JSONObject

/**
 * The Google Pay client of the add-payment-method screen and the request that asks Google Pay for
 * a card, tokenized through Stripe (the screen parses the answer as a Stripe token).
 */
class WalletRequestHolder(private val activity: Activity) {

    /**
     * Built once per holder, against the Google Pay test environment.
     */
    val paymentsClient: PaymentsClient = Wallet.getPaymentsClient(
        activity,
        Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_TEST).build()
    )

    val paymentDataRequest: PaymentDataRequest
        get() {
            // Stripe is the gateway; the publishable key is read from Stripe's
            // PaymentConfiguration, which must be initialised before this getter runs.
            val tokenization = JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put(
                    "parameters", JSONObject()
                        .put("gateway", "stripe")
                        .put("stripe:version", "2019-09-09")
                        .put("stripe:publishableKey", PaymentConfiguration.getInstance(activity).publishableKey)
                )
            // Either a plain card number or a 3-D Secure cryptogram is accepted, from four card
            // networks, and a billing address is required.
            val card = JSONObject()
                .put("type", "CARD")
                .put(
                    "parameters", JSONObject()
                        .put("allowedAuthMethods", JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
                        .put("allowedCardNetworks", JSONArray().put("AMEX").put("DISCOVER").put("MASTERCARD").put("VISA"))
                        .put("billingAddressRequired", true)
                )
                .put("tokenizationSpecification", tokenization)
            // No amount is given: totalPriceStatus is NOT_CURRENTLY_KNOWN, with USD as the
            // currency.
            val request = JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0)
                .put("allowedPaymentMethods", JSONArray().put(card))
                .put("transactionInfo", JSONObject().put("totalPriceStatus", "NOT_CURRENTLY_KNOWN").put("currencyCode", "USD"))
            return PaymentDataRequest.fromJson(request.toString())
        }
}
