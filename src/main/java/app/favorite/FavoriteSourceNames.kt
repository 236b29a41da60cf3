package app.favorite

import app.data.season.RestProductMapper
import app.paging2.PagingNetworkState
import app.search.Yacht
import io.reactivex.subjects.PublishSubject

/** The state of each page load after the first, as the data sources publish it. */
internal val FavoriteDataSourceFactory.netWorkStateSubject: PublishSubject<PagingNetworkState>
    get() = netWorkStatePublisher

/** The state of the first page load, as the data sources publish it. */
internal val FavoriteDataSourceFactory.initialLoadNetworkState: PublishSubject<PagingNetworkState>
    get() = initialLoadNetworkStatePublisher

/** Maps one favourite yacht of the server reply to the app's yacht. */
internal fun RestProductMapper.map(from: app.data.common.RestYacht): Yacht = convert(from)
