/*
 * Backs favorite yachts with FavoriteApi calls and a paged list. loadFavoriteId saves a favorite
 * and loadFavoriteName removes one, and each returns the first message of the response. query
 * builds a paged listing from the data source factory, maps each Yacht through the caller's
 * function, and exposes the factory's network state, initial-load state and retry.
 */
package app.favorite

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import app.search.Yacht
import app.yacht.favorite2.FavoriteYachtRepository
import app.paging2.RxPagingListing
import com.telbetro.data.favorite.FavoriteApi
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.functions.Function

class FavoriteYachtsRepository(
  private val favoriteApi: FavoriteApi,
  private val dataSourceFactory: FavoriteDataSourceFactory
) : FavoriteYachtRepository {

  override fun loadFavoriteId(yachtId: Long): Single<String> {
    return favoriteApi.saveFavorite(FavoriteIdDto(yachtId))
        .map(SaveFavoriteMessageMapper)
  }

  /**
   * Loads pages of 10 with a prefetch distance of 5, uses no placeholders and no size cap, and
   * starts at load key 1; the state streams buffer under backpressure.
   */
  override fun <T> query(mappingFunction: Function<Yacht, T>) = RxPagingListing(
      pagedList = RxPagedListBuilder(
          dataSourceFactory.map(MappingFunctionWrapper(mappingFunction)),
          PagedList.Config.Builder()
              .setPageSize(10)
              .setPrefetchDistance(5)
              .setEnablePlaceholders(false)
              .setInitialLoadSizeHint(10)
              .setMaxSize(Integer.MAX_VALUE)
              .build()
      )
          .setInitialLoadKey(1)
          .buildObservable(),
      networkState = dataSourceFactory.netWorkStateSubject.toFlowable(BackpressureStrategy.BUFFER),
      refreshState = dataSourceFactory.initialLoadNetworkState.toFlowable(BackpressureStrategy.BUFFER),
      retry = dataSourceFactory.retryBehavior
  )

  override fun loadFavoriteName(yachtId: Long): Single<String> {
    return favoriteApi.removeFavorite(yachtId)
        .map(RemoveFavoriteMessageMapper)
  }
}
