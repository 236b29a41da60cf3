package app.sales.list

import com.telbetro.sales.list.SalesScreen

/** The list screen's search view model, which runs the searches. */
internal val SalesScreen.presenter: SearchSalesYachtViewModel
    get() = viewModel
