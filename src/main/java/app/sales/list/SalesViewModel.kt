package app.sales.list

/** The sales list's activity-scoped view model. */
typealias SalesViewModel = SearchSalesYachtViewModel
