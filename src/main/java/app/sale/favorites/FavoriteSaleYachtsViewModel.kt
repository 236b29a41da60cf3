/*
 * Keeps the user's favourite sale yachts. It pulls pages from the page loader on an I/O thread,
 * wraps each yacht as a favourite list item, appends the items to favorites and publishes the list
 * through favoritesData, with paging status in state. On creation it loads the first page and
 * applies one snapshot of the credit ids, keeping only favorites whose ids appear there. Removal
 * is split between RemoveFavoriteConsumer, which filters favorites, and
 * FavoriteRemovalCompleteAction, which clears the bookmark and republishes; both reach into this
 * class's public members.
 */
package app.sale.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.SessionManager as SessionRepository
import app.base3.DisposableViewModel
import app.data.profile.CreditIdsRepository
import app.failure.FailureHandler
import app.paging2.PagingException
import app.paging2.PagingNetworkState
import app.yacht.favorites.RemoveFavoriteYacht
import app.yacht.favorites.SaleYachtPageLoader
import app.yacht.list.ListSaleYachtDecorator
import app.yacht.model.SaleYacht
import app.yacht.model.SaleYachtRequestCriteria
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class FavoriteSaleYachtsViewModel(
    compositeDisposable: CompositeDisposable,
    private val favoritesYachtInteractor: SaleYachtPageLoader,
    private val failureHandler: FailureHandler,
    private val removeFavoriteInteracrtor: RemoveFavoriteYacht,
    val authenticatorManager: SessionRepository,
    observeFavoriteSaleYachtInteractor: CreditIdsRepository
) : DisposableViewModel(compositeDisposable) {

    /**
     * Every load sends this same criteria; the repository stores the server's next page in it, so
     * each call requests the page after the last one loaded.
     */
    private val emptyRequest =
        SaleYachtRequestCriteria(15, 1)
    /**
     * This list is the source of truth for what is shown. Loads, the id filter and
     * RemoveFavoriteConsumer all replace it rather than change it in place, and it is republished
     * through favoritesData.
     */
    var favorites: List<ListSaleYachtDecorator> = emptyList()
    /**
     * Public and mutable so that FavoriteRemovalCompleteAction can post to it; favoritesLiveData
     * is the read-only view of the same data.
     */
    val favoritesData = MutableLiveData<List<ListSaleYachtDecorator>>()
    private val stateData: MutableLiveData<PagingNetworkState> = MutableLiveData()

    val state: LiveData<PagingNetworkState> get() = stateData
    val favoritesLiveData: LiveData<List<ListSaleYachtDecorator>> get() = favoritesData

    /** Removes a yacht from the user's favourites. */
    val favoriteRemover: RemoveFavoriteYacht
        get() = removeFavoriteInteracrtor

    /** Keeps the subscription until this view model is cleared. */
    @JvmName("addToDisposables")
    fun io.reactivex.disposables.Disposable.addDisposable(): Unit = this@FavoriteSaleYachtsViewModel.addDisposable(this)

    /**
     * The first page load starts before the id filter subscribes. The filter sees only the
     * favorites loaded by the time the first id list arrives, and it posts an empty list if none
     * have been loaded yet.
     */
    init {
        loadFavorites()
        // take(1) applies the id list once, so later changes to that list are not followed.
        addDisposable(observeFavoriteSaleYachtInteractor.getCreditIds()
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Keep only the favorites whose ids are still in the observed list
                favorites = favorites.filter { favorite -> it.contains(favorite.saleYacht.id) }
                favorites
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ favoritesData.postValue(it) }, Functions.ON_ERROR_MISSING)
        )
    }

    /**
     * Each call appends the next page; a failed call leaves favorites unchanged.
     */
    fun loadFavorites() {
        addDisposable(favoritesYachtInteractor.loadPage(emptyRequest)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { stateData.postValue(PagingNetworkState.running) }
            .map(SaleYachtItemMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BiConsumer { result, exception ->
                stateData.postValue(PagingNetworkState.running)
                // A page of 15 added to 15 already held gives 30 posted, while an empty page
                // changes nothing and posts no list.
                result?.let {
                    stateData.postValue(PagingNetworkState.success)
                    if (it.isNotEmpty()) {
                        favorites = favorites + it
                        favoritesData.postValue(favorites)
                    }
                }
                exception?.let {
                    // A PagingException is reported as success, so the screen shows no error for
                    // it.
                    if (it is PagingException) {
                        stateData.postValue(PagingNetworkState.success)
                    } else {
                        stateData.postValue(
                            PagingNetworkState.failed(
                                "",
                                failureHandler.toFailure(it)
                            )
                        )
                    }

                }
            }))
    }

    /**
     * Marks every loaded yacht as a favourite, since this list only holds favourites.
     */
    object SaleYachtItemMapper : Function<List<SaleYacht>, List<ListSaleYachtDecorator>> {
        override fun apply(t: List<SaleYacht>): List<ListSaleYachtDecorator> =
            t.map { saleYacht -> ListSaleYachtDecorator(saleYacht, favorite = true) }
    }
}
