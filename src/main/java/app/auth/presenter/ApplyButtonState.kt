/*
 * Closed set of two states that the delete dialog maps onto its apply button.
 */
package app.auth.presenter

sealed class ApplyButtonState {
    object Disabled : ApplyButtonState()
    object Enabled : ApplyButtonState()
}
