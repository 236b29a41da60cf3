package app.base.sales.list

/** The sales list's activity-scoped search view model. */
typealias SearchSalesViewModel = app.sales.list.SearchSalesYachtViewModel
