/*
 * Screen content after loading: either the split model or an error message, each null when absent.
 */
package app.splitpayment.accept

data class AcceptSplitViewState(
    val model: UISplit? = null,
    val errorMessage: String? = null
)
