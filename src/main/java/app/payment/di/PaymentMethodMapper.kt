/*
 * Maps a user profile to payment method rows, reading the filter from the view model on each call.
 * AllFilter lets both kinds through. A row is selected only when both its kind and its id match
 * the default source, so a card and an account sharing an id stay apart.
 */
package app.payment.di

import app.data.api.UserProfile
import app.list.adapter.DiffItem
import app.payment.methods.list.PaymentMethodConstruct
import app.payment.methods.list.PaymentMethodType
import io.reactivex.functions.Function

/**
 * Lists the user's cards and bank accounts as rows, cards first, keeping the kinds the screen's
 * filter allows. The user's default payment source is the selected row.
 */
class PaymentMethodMapper(private val viewModel: PaymentMethodsViewModel) : Function<UserProfile, List<DiffItem>> {

    override fun apply(user: UserProfile): List<DiffItem> {
        val filter = viewModel.filterOption
        val default = user.defaultPaymentSource
        val rows = ArrayList<DiffItem>()
        if (filter != FilterOption.BankFilter) {
            user.cards.forEach {
                rows.add(
                    PaymentMethodConstruct(
                        it.brand, it.lastDigits, PaymentMethodType.CardType, it.id, it.origin,
                        default.type == "Card" && default.id == it.id
                    )
                )
            }
        }
        // Bank account rows carry an empty origin. Example: with CardFilter, two cards and one
        // account give two rows.
        if (filter != FilterOption.CardFilter) {
            user.bankAccounts.forEach {
                rows.add(
                    PaymentMethodConstruct(
                        it.name, it.lastDigits, PaymentMethodType.BankAccountType, it.id, "",
                        default.type == "BankAccount" && default.id == it.id
                    )
                )
            }
        }
        return rows
    }
}
