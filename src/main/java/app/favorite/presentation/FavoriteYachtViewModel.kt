/*
 * Turns the favourite repository's paged query into LiveData for the screen. The query runs once,
 * at construction, through YachtToFavoriteMapper. The init block then bridges its three streams
 * into LiveData. The init block does not feed unfavoriteSuccess or errorMessage.
 */
package app.favorite.presentation

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.base3.ActionLiveData
import app.base3.NetworkViewModel
import app.di2.ErrorMessageMapper
import app.auth2.SessionManager as SessionRepository
import app.paging2.PagingNetworkState
import app.yacht.favorite2.FavoriteYachtRepository
import app.yacht.favorite2.FavoriteYachtStore
import io.reactivex.disposables.CompositeDisposable

/**
 * Exposes the paged favourite list and its load states as LiveData for the screen.
 */
class FavoriteYachtViewModel(
    compositeDisposable: CompositeDisposable,
    netWorkErrorHandler: ErrorMessageMapper,
    favoriteYachtRepository: FavoriteYachtRepository,
    val favoriteManager: FavoriteYachtStore,
    val authenticatorManager: SessionRepository,
) : NetworkViewModel(compositeDisposable, netWorkErrorHandler) {

    private val yachtToFavoriteMapper = YachtToFavoriteMapper()
    /**
     * Must be declared before init, since Kotlin runs property initialisers and init blocks in
     * declaration order. RetryClickHandler reads its retry value.
     */
    val pagingResultList = favoriteYachtRepository.query(mapper = yachtToFavoriteMapper)

    /**
     * As MutableLiveData, yachts and networkState keep their latest value for new observers.
     */
    val yachts: MutableLiveData<PagedList<PresentationFavoriteYacht>> = MutableLiveData()
    val networkState: MutableLiveData<PagingNetworkState> = MutableLiveData()
    val refreshState: ActionLiveData<PagingNetworkState> = ActionLiveData()
    val unfavoriteSuccess: ActionLiveData<PresentationFavoriteYacht> = ActionLiveData()
    val errorMessage: ActionLiveData<String> = ActionLiveData()

    init {
        // postValue lets the streams emit on any thread; each subscription is added to the view
        // model's disposables.
        addDisposable(pagingResultList.pagedList.subscribe { yachts.postValue(it) })
        addDisposable(pagingResultList.networkState.subscribe { networkState.postValue(it) })
        // Unlike the two streams above, refresh states go into an ActionLiveData rather than a
        // MutableLiveData.
        addDisposable(pagingResultList.refreshState.subscribe { refreshState.postValue(it) })
    }
}
