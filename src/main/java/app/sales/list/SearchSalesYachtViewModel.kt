/*
 * Holds the sale-yacht search screen state as LiveData: paged results, network state, the filter
 * query triple and the user's avatar. search() loads a page for the current filter params and
 * appends it to results. Favorite-id updates from the repository rewrite the favorite flag on the
 * stored results. results is read and replaced under the view model's monitor on background
 * threads, and searchGeneration lets setSortOrder drop pages that were requested before a sort
 * change.
 */
package app.sales.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.SessionManager as AuthenticatorManager
import app.base3.DisposableViewModel
import app.data.profile.CreditIdsRepository
import app.di.detail.item.LocationListHolder
import kotlin.text.orEmpty as nullAsEmpty
import app.failure.FailureHandler
import app.paging2.PagingException
import app.paging2.PagingNetworkState
import app.yacht.favorites.AddFavoriteYacht
import app.yacht.favorites.RemoveFavoriteYacht
import app.yacht.list.ListSaleYachtDecorator
import app.yacht.model.SaleYachtListLoader
import com.telbetro.android.design.widgets.UserAvatarImageView.UserAvatarBundle
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SearchSalesYachtViewModel(
        compositeDisposable: CompositeDisposable,
        private val searchSalesYachtInteractor: SaleYachtListLoader,
        private val failureHandler: FailureHandler,
        private val addFavoriteInteracrtor: AddFavoriteYacht,
        private val removeFavoriteInteracrtor: RemoveFavoriteYacht,
        observeFavoriteSaleYachtInteractor: CreditIdsRepository,
        val authenticatorManager: AuthenticatorManager
) : DisposableViewModel(compositeDisposable) {

    val filters = SalesListState()
    val mutableState = MutableLiveData<PagingNetworkState>()
    val mutableQuery = MutableLiveData<Triple<String, String, Int>>()
    // Results from server
    var results: List<ListSaleYachtDecorator> = emptyList()
    /**
     * Incremented on each sort change; a page whose captured generation no longer matches is not
     * appended to results.
     */
    private var searchGeneration = 0
    /**
     * Latest page-load subscription, kept so setSortOrder can dispose it before starting a new
     * search.
     */
    private var pageRequest: Disposable? = null
    val mutableResults = MutableLiveData<List<ListSaleYachtDecorator>>()
    val state: LiveData<PagingNetworkState> = mutableState
    val resultsLiveData: LiveData<List<ListSaleYachtDecorator>> = mutableResults
    val queryLiveData: LiveData<Triple<String, String, Int>> = mutableQuery
    private val mutableUserAvatar = MutableLiveData<UserAvatarBundle>()
    val userAvatar: LiveData<UserAvatarBundle> = mutableUserAvatar
    // Holder for the location decorators
    internal val itemCache = LocationListHolder()

    /** Removes a yacht from the user's favourites. */
    val removeFavoriteInteractor: RemoveFavoriteYacht
        get() = removeFavoriteInteracrtor

    /** Adds a yacht to the user's favourites. */
    val addFavoriteInteractor: AddFavoriteYacht
        get() = addFavoriteInteracrtor

    /**
     * Loads the first page at construction and keeps the favorite flags in step with repository
     * updates while the disposable container holds the subscription.
     */
    init {
        search()
        addDisposable(
                observeFavoriteSaleYachtInteractor.getCreditIds()
                        .subscribeOn(Schedulers.io())
                        // The current favorites are already applied by search()
                        .skip(1)
                        .map { favorites ->
                            synchronized(this) {
                            // Only items whose flag disagrees with the new id set are copied; e.g.
                            // a favorite yacht whose id is missing becomes favorite = false.
                            // Replacing results inside the lock keeps a concurrent page append
                            // from being lost.
                            results.map {
                                when {
                                    it.favorite && !favorites.contains(it.saleYacht.id) -> it.copy(favorite = false)
                                    it.favorite.not() && favorites.contains(it.saleYacht.id) -> it.copy(favorite = true)
                                    else -> it
                                }
                            }.also {
                                results = it
                            }
                            }
                        }
                        .subscribe({
                            mutableResults.postValue(it)
                        }, {
                            Timber.e(it)
                        })
        )
        authenticatorManager.currentSession.user.let {
            // Joins first and last name with no separator; null parts become empty strings.
            mutableUserAvatar.value = UserAvatarBundle("${it.name.nullAsEmpty()}${it.lastName.nullAsEmpty()}", it.profileImage)
        }
    }

    /**
     * Only calls the session manager; results are not touched here, so the list flag changes only
     * when the favorites stream in init emits.
     */
    fun updateFavorite(yacht: ListSaleYachtDecorator, favStatus: Boolean) {
        if (favStatus) {
            authenticatorManager.addBookmark(yacht.saleYacht.id)
        } else {
            authenticatorManager.removeBookmark(yacht.saleYacht.id)
        }

    }


    fun search() {
        // Captures the generation at call time; if setSortOrder bumps it before this page arrives,
        // the page is dropped at the append step.
        val generation = synchronized(this) { searchGeneration }
        addDisposable(
                searchSalesYachtInteractor.loadPage(filters.filterParams)
                        .observeOn(Schedulers.io())
                        .doOnSubscribe {
                            mutableState.postValue(PagingNetworkState.running)
                        }
                        .map {
                            // A missing session or user yields no favorites, so every loaded yacht
                            // is marked not favorite.
                            val userFavs = authenticatorManager.currentSession?.user?.favoriteSaleYachtsIds
                                    ?: emptyList()
                            it.map {
                                ListSaleYachtDecorator(it, favorite = userFavs.contains(it.id))
                            }
                        }
                        .map {
                            synchronized(this) {
                                // A stale page leaves results unchanged, but the current list is
                                // still emitted.
                                if (generation == searchGeneration) results = results + it
                                results
                            }
                        }
                        .subscribe { searchResults, throwable ->
                            searchResults?.let {
                                mutableState.postValue(PagingNetworkState.success)
                                mutableResults.postValue(it)
                            }
                            throwable?.let {
                                // A PagingException is reported as success rather than failure,
                                // and results are not re-posted for it.
                                if (throwable !is PagingException) {
                                    mutableState.postValue(PagingNetworkState.failed("", failureHandler.toFailure(it)))
                                } else {
                                    mutableState.postValue(PagingNetworkState.success)

                                }
                            }
                        }.also { pageRequest = it }
        )

    }

    /**
     * Maps the sort index to a field and direction, e.g. 3 gives length ascending; indexes outside
     * 0 to 5 throw IllegalArgumentException.
     */
    fun setSortOrder(sort: Int) {
        val sortParams = when (sort) {
            0 -> "price" to "desc"
            1 -> "price" to "asc"
            2 -> "length" to "desc"
            3 -> "length" to "asc"
            4 -> "name" to "asc"
            5 -> "name" to "desc"
            else -> throw IllegalArgumentException("$sort not handled as sort order")
        }
        filters.page = sort
        filters.filterParams = filters.filterParams.copy(nextPage = 1, sortBy = sortParams.first, sortDir = sortParams.second)
        // Disposing the old request and bumping the generation before search() keeps a late page
        // from the previous order out of the cleared results.
        pageRequest?.dispose()
        synchronized(this) {
            searchGeneration++
            results = emptyList()
        }
        search()
    }

}
