/*
 * Retry callback that reruns the presenter's search.
 */
package app.sales.list

import com.telbetro.sales.list.SalesScreen

class RetryRequestAction(private val salesScreen: SalesScreen) : () -> Unit {
    override fun invoke() {
        salesScreen.presenter.search()
    }
}
