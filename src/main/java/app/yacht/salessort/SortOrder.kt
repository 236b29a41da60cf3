package app.yacht.salessort

import app.sales.list.SearchSalesYachtViewModel

/**
 * The sort orders of the sales list, in the order of the sheet's rows; the ordinal is the index the
 * view model's setSortOrder takes.
 */
enum class SortOrder {
    PRICE_HIGH,
    PRICE_LOW,
    LENGTH_HIGH,
    LENGTH_LOW,
    NAME_ASC,
    NAME_DESC
}

/** Re-sorts the list by the chosen order, starting again from the first page. */
internal fun SearchSalesYachtViewModel.sortChanged(order: SortOrder) = setSortOrder(order.ordinal)
