package app.payment.addcard

import app.data.api.UserProfile
import app.data.profile.DefaultPaymentSource
import com.telbetro.payment.add.AddBankAccountScreen

/** Makes source the user's default payment source. */
fun UserProfile.setDefaultPaymentSource(source: DefaultPaymentSource) {
    defaultPaymentSource = source
}

/** The screen's view model, which saves the linked account. */
val AddBankAccountScreen.presenter: PlaidLinkPresenter
    get() = viewModel

/** The account details Plaid Link sent back as query parameters of its callback URL. */
fun AddBankAccountScreen.parseAccountDetails(linkUri: android.net.Uri): HashMap<String, String> =
    parseQueryParameters(linkUri)
