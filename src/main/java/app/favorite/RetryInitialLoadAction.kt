/*
 * Retry action that keeps the params and callback of a failed first-page load, together with the
 * data source that made the request.
 */
package app.favorite

import androidx.paging.PageKeyedDataSource
import app.search.Yacht
import io.reactivex.functions.Action

class RetryInitialLoadAction(private val owner: FavoriteDataSource,
                             private val params: PageKeyedDataSource.LoadInitialParams<Int>,
                             private val callback: PageKeyedDataSource.LoadInitialCallback<Int, Yacht>) : Action {

    /**
     * Calls loadInitial again, which fetches page 1 and reports on the initial-load subject.
     */
    override fun run() {
        owner.loadInitial(params, callback)
    }
}
