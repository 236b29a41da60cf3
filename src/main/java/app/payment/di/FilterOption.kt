package app.payment.di

/**
 * Which payment methods a payment screen lists.
 */
sealed class FilterOption {
    object AllFilter : FilterOption()
    object CardFilter : FilterOption()
    object BankFilter : FilterOption()
}
