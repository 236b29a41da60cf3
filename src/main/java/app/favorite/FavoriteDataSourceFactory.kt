/*
 * Creates a FavoriteDataSource for the Paging library each time one is needed. Every source it
 * creates gets the same three subjects, so observers subscribed to the factory keep receiving
 * network state and retry actions after Paging invalidates a source and replaces it.
 */
package app.favorite

import androidx.paging.DataSource
import app.di2.ErrorMessageMapper
import app.paging2.PagingNetworkState
import app.search.Yacht
import com.telbetro.data.favorite.FavoriteApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class FavoriteDataSourceFactory(private val favoriteApi: FavoriteApi,
                                private val compositeDisposable: CompositeDisposable,
                                private val netWorkErrorHandler: ErrorMessageMapper) : DataSource.Factory<Int, Yacht>() {

    /**
     * Gets running, success and failure states for pages after the first.
     */
    val netWorkStatePublisher: PublishSubject<PagingNetworkState> = PublishSubject.create()
    /**
     * Gets running, success and failure states for the first page only.
     */
    val initialLoadNetworkStatePublisher: PublishSubject<PagingNetworkState> = PublishSubject.create()
    /**
     * Keeps only the latest action, so a subscriber can run it to retry the most recent failed
     * load.
     */
    var retryBehavior: BehaviorSubject<Action> = BehaviorSubject.create()

    override fun create(): DataSource<Int, Yacht> {
        return FavoriteDataSource(favoriteApi, compositeDisposable, netWorkErrorHandler,
                netWorkStatePublisher, initialLoadNetworkStatePublisher, retryBehavior)
    }
}
