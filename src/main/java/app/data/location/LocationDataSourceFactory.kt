/*
 * Creates LocationDataSource instances for the Paging library and owns the subjects they report
 * to. Every source it creates shares the same state subjects and retry subject, so observers
 * subscribe once to the factory and keep receiving updates after the data source is invalidated
 * and replaced.
 */
package app.data.location

import androidx.paging.DataSource
import app.di2.ErrorMessageMapper
import app.paging2.PagingNetworkState
import app.data.report.Location
import com.telbetro.data.api.SearchApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class LocationDataSourceFactory(
    private val searchApi: SearchApi,
    private val compositeDisposable: CompositeDisposable,
    private val netWorkErrorHandler: ErrorMessageMapper
) : DataSource.Factory<Int, Location>() {

    val networkState = PublishSubject.create<PagingNetworkState>()
    val initialLoadNetworkState = PublishSubject.create<PagingNetworkState>()
    /**
     * Because this is a var, each create() call passes the subject held at that moment; sources
     * created earlier keep the old one.
     */
    var retryBehavior = BehaviorSubject.create<Action>()

    override fun create(): DataSource<Int, Location> {
        return LocationDataSource(
            searchApi,
            compositeDisposable,
            netWorkErrorHandler,
            networkState,
            initialLoadNetworkState,
            retryBehavior
        )
    }
}
