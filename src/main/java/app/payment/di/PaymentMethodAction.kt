package app.payment.di

/**
 * What came of an action on a payment method; error is null when it succeeded.
 */
sealed class PaymentMethodAction {

    /** A method was removed. */
    class Remove(val error: String?) : PaymentMethodAction()

    /** A method was made the default; message is the server's answer. */
    class SetDefault @JvmOverloads constructor(val error: String?, val message: String? = null) :
        PaymentMethodAction()
}
