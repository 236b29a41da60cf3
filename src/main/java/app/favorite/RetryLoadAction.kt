/*
 * Retry action that keeps the params and callback of a failed later-page load, together with its
 * data source.
 */
package app.favorite

import androidx.paging.PageKeyedDataSource
import app.search.Yacht
import io.reactivex.functions.Action

class RetryLoadAction(private val owner: FavoriteDataSource,
                      private val params: PageKeyedDataSource.LoadParams<Int>,
                      private val callback: PageKeyedDataSource.LoadCallback<Int, Yacht>) : Action {

    /**
     * Reuses the original key, so the same page number is requested again.
     */
    override fun run() {
        owner.loadAfter(params, callback)
    }
}
