package app.payment.di

/**
 * The payment methods view model's selection state: the id of the method picked in the list, if
 * any.
 */
class PaymentMethodUtil {
    var selectedId: Long? = null
}
