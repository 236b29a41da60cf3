package app.payment.di

/**
 * How the payment method list is set up: which kinds of method it shows, and whether it is shown
 * during checkout (true) or from the profile (false).
 */
data class SelectPaymentMethodConfig(
    val filterOption: FilterOption,
    val checkout: Boolean
)
