package app.base.reservations.detail

/**
 * The reservation detail's close listener under the name the screen uses.
 */
typealias DetailCloseClickListener = reservations.checkout.CloseClickListener
