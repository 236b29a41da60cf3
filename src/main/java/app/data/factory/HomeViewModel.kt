/*
 * Builds the home screen's state. loadHome fetches home data on the io scheduler, gives each
 * charter yacht a price for today and a favorite flag from the session, and posts the result to
 * homeState. Construction also loads home and subscribes to the stored profile, which
 * HomeAvatarConsumer turns into headerState. The two updateFavorites overloads call the server,
 * mirror the change in the session on success, then republish a copy of the last home state with
 * one flag flipped. Each subscription goes to addDisposable.
 */
package app.data.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.profile.ProfilePresenter as ProfileViewModel
import app.auth2.SessionManager as SessionRepository
import app.failure.FailureHandler
import app.data.profile.CreditsStore
import app.home.HomeRepositoryHolder
import app.home.adapter.PresentationCharterYacht
import app.search.Price
import app.yacht.model.SaleYacht
import app.viewmodel.CompositeDisposableViewModel
import app.viewmodel.Result
import app.yacht.favorite2.FavoriteYachtStore
import app.yacht.favorites.AddFavoriteYacht
import app.yacht.favorites.RemoveFavoriteYacht
import io.reactivex.disposables.CompositeDisposable
import org.threeten.bp.LocalDate

class HomeViewModel(
    compositeDisposable: CompositeDisposable,
    failureHandler: FailureHandler,
    private val userStore: CreditsStore,
    private val homeUseCase: HomeRepositoryHolder,
    @JvmField
    val authenticatorManager: SessionRepository,
    @JvmField
    val favoriteManager: FavoriteYachtStore,
    @JvmField
    val addFavoriteInteracrtor: AddFavoriteYacht,
    @JvmField
    val removeFavoriteInteracrtor: RemoveFavoriteYacht
) : CompositeDisposableViewModel(compositeDisposable) {

    /**
     * Holds the profile subscription; init passes the whole composite to addDisposable along with
     * the other subscriptions.
     */
    val compositeDisposable2 = CompositeDisposable()

    /**
     * Only Result.Success values are written here, by loadHome and by both favorite toggles;
     * homeState is the same object typed read-only.
     */
    private val homeResource = MutableLiveData<Result<PresentationHomeModel>>()
    val homeState = homeResource as LiveData<Result<PresentationHomeModel>>
    /**
     * Written by HomeAvatarConsumer through postValue each time the profile source emits.
     */
    val headerResource = MutableLiveData<ProfileViewModel.UserInfo>()
    val headerState = headerResource as LiveData<ProfileViewModel.UserInfo>

    init {
            loadHome()
        // Profile reads run on the io scheduler and reach the consumer on the main thread.
        compositeDisposable2.add(
            userStore.get()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe (HomeAvatarConsumer(this)
        , { }))
        addDisposable(compositeDisposable2)
    }

    /**
     * Also called from init. Nothing switches back to the main thread, so the map step and the
     * callback run on the io scheduler.
     */
    fun loadHome() {
        addDisposable(
            homeUseCase.homeRepository.getHome()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map {
                    // A yacht is marked favorite only when the current session's user lists its id
                    // in favoriteProductsIds; with no session or user it is not.
                    val yachts = it.charterYachts.map {
                        // For a seasonal yacht, use the price of the season covering today, else
                        // the cheapest season; otherwise use the yacht's own price, which may be
                        // null.
                        val currentSeason = if (it.isSeasonal()) {
                            val season = it.seasonAt(LocalDate.now())
                            if (season != null) {
                                season.price()
                            } else {
                                // Lowest price over all seasons, a missing price counting as Price.EMPTY
                                var cheapest: Price? = null
                                // Because of <=, later seasons win ties. For prices 500, 300, 400
                                // the pick goes 500, then 300, and stays there; with no seasons
                                // the result is Price.EMPTY.
                                for (other in it.seasons) {
                                    val price = other.price()
                                    if (cheapest == null || (price ?: Price.EMPTY) <= cheapest) {
                                        cheapest = price ?: Price.EMPTY
                                    }
                                }
                                cheapest ?: Price.EMPTY
                            }
                        } else {
                            it.price()
                        }
                        // The price text is a dollar sign, then the currency, then amount divided
                        // by 100 with default-locale grouping. In an English locale, 1234599
                        // becomes 12,345, and a null price gives 0.
                        PresentationCharterYacht(
                            regularPrice = "$${currentSeason?.currency}%,d".format(currentSeason?.amount?.div(100) ?: 0),
                            regularPriceLabel = currentSeason?.label ?: "",
                            yachtSlug = it.slug,
                            yachtId = it.id,
                            yachtName = it.name,
                            imageUrl = it.imageUrl,
                            isFavorite =  authenticatorManager.currentSession?.user?.favoriteProductsIds?.contains(it.id) == true
                        )
                    }
                    // Everything but the charter yachts is passed through unchanged.
                    PresentationHomeModel(
                        locationCount = it.locationCount,
                        locations = it.locations,
                        charterYachtCount = it.charterYachtCount,
                        charterYachts = yachts,
                        saleYachtCount = it.saleYachtCount,
                        saleYachts = it.saleYachts,
                        partners = it.partners,
                        featuredLocation = it.featuredLocation
                    )
                }
                .subscribe { result, _ ->
                    result?.let {
                        // postValue rather than setValue, because this callback runs off the main
                        // thread.
                        homeResource.postValue(Result.Success(it))
                    }
                }
        )
    }


    /**
     * Slug of the charter yacht last opened by a signed-in user.
     */
    var cachePreviouslySelectedSubSlug: String? = null

    /**
     * Slug of the charter yacht picked while signed out, kept for when sign-in completes.
     */
    var scheduleSubSlug: String? = null

    /**
     * Toggles a featured charter yacht's favorite state on the server and in the session, then
     * posts the home state again with the yacht's new flag. Nothing happens when
     * [isNotAuthenticated] returns true (it has sent the user to sign in); a failed request leaves
     * the flag as it was.
     */
    fun updateFavorites(yacht: PresentationCharterYacht, isNotAuthenticated: () -> Boolean) {
        if (isNotAuthenticated()) {
            return
        }
        val wasFavorite = yacht.isFavorite
        // The yacht's shown flag picks the call: loadFavoriteName when it is already a favorite,
        // loadFavoriteId when it is not.
        val request = if (wasFavorite) {
            favoriteManager.loadFavoriteName(yacht.yachtId)
        } else {
            favoriteManager.loadFavoriteId(yacht.yachtId)
        }
        addDisposable(
            request
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    // The session changes only after the request succeeds, so the session and the
                    // screen change together.
                    if (wasFavorite) {
                        authenticatorManager.removeFavorite(yacht.yachtId)
                    } else {
                        authenticatorManager.addFavorite(yacht.yachtId)
                    }
                    // This runs on the main thread, so the value is read and replaced directly. If
                    // no home state is loaded yet, nothing is republished.
                    val current = homeResource.value
                    if (current is Result.Success) {
                        homeResource.value = Result.Success(current.result.copy(
                            charterYachts = current.result.charterYachts.map {
                                // Only the row with the same yachtId is copied; the rest are kept
                                // as they are.
                                if (it.yachtId == yacht.yachtId) it.copy(isFavorite = !wasFavorite) else it
                            }
                        ))
                    }
                }, { })
        )
    }

    /**
     * Toggles a sale yacht's favorite state as [updateFavorites] does for charter yachts, through
     * the sale favorite interactors and the session's sale favorites.
     */
    fun updateFavorites(yacht: SaleYacht, isNotAuthenticated: () -> Boolean) {
        if (isNotAuthenticated()) {
            return
        }
        val wasFavorite = yacht.isFavorite
        val request = if (wasFavorite) {
            removeFavoriteInteracrtor.removeFavorite(yacht.id)
        } else {
            addFavoriteInteracrtor.addFavorite(yacht.id)
        }
        // With no subscribeOn here, the request runs wherever the interactor's stream runs;
        // results still arrive on the main thread.
        addDisposable(
            request
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    // Sale yachts are kept in the session as bookmarks, not favorites.
                    if (wasFavorite) {
                        authenticatorManager.removeBookmark(yacht.id)
                    } else {
                        authenticatorManager.addBookmark(yacht.id)
                    }
                    val current = homeResource.value
                    if (current is Result.Success) {
                        homeResource.value = Result.Success(current.result.copy(
                            saleYachts = current.result.saleYachts.map {
                                // Rows are matched by SaleYacht id, and only the match is copied.
                                if (it.id == yacht.id) it.copy(isFavorite = !wasFavorite) else it
                            }
                        ))
                    }
                }, { })
        )
    }
}
