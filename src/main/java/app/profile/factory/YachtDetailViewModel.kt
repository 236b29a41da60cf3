/*
 * Loads one yacht's detail and its similar yachts by slug as soon as the view model is built, and
 * exposes the outcome through LiveData views of private mutable sources. The load subscribes on
 * the io scheduler, so every update uses postValue. The loading flag goes true on subscribe and
 * false in doFinally. A successful result also sets the favourite flag from the current session,
 * while an error is mapped to an ApiResult by the failure handler. The subscription is handed to
 * the base class through addDisposable.
 */
package app.profile.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base3.ActionLiveData
import app.base3.DisposableViewModel
import app.auth2.SessionManager as SessionRepository
import app.failure.FailureHandler
import yacht.detail.ShareEmailUseCase
import yacht.detail.YachtDetailAndSimilars
import yacht.detail.YachtDetailWithSimilarsUseCase
import app.yacht.favorites.AddFavoriteYacht
import app.yacht.favorites.RemoveFavoriteYacht
import app.api.failure.ApiResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers

class YachtDetailViewModel(
    val getYachtDetailAndSimilarInteractor: YachtDetailWithSimilarsUseCase,
    val slug: String,
    @JvmField
    val authenticatorManager: SessionRepository,
    compositeDisposable: CompositeDisposable,
    internal val addFavoriteInteracrtor: AddFavoriteYacht,
    internal val removeFavoriteInteracrtor: RemoveFavoriteYacht,
    val failureHandler: FailureHandler,
    internal val shareEmailInteractor: ShareEmailUseCase
) : DisposableViewModel(compositeDisposable) {

    private val yachtDetailLiveData: MutableLiveData<YachtDetailAndSimilars> = MutableLiveData()
    @JvmField
    val favoriteLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val loadingEvent = ActionLiveData<Boolean>()
    private val errorEvent = MutableLiveData<ApiResult>()
    private val shareMessageEvent = ActionLiveData<String>()

    val shareMessage: LiveData<String> = shareMessageEvent
    val errorMessage: LiveData<ApiResult> = errorEvent
    val loading: LiveData<Boolean> = loadingEvent
    val yachtDetail: LiveData<YachtDetailAndSimilars> = yachtDetailLiveData
    val isFavorite: LiveData<Boolean> = favoriteLiveData

    /** Posts a message to show the user about a share. */
    internal val shareMessagePoster: ActionLiveData<String>
        get() = shareMessageEvent

    /** Loads the detail and the similar yachts again, as on creation. */
    internal fun reloadYachtDetail(interactor: YachtDetailWithSimilarsUseCase, handler: FailureHandler) =
        loadYachtDetail(interactor, handler)

    /**
     * This block sits after the LiveData fields because Kotlin runs initializers in order and the
     * load refers to those fields, so the fetch starts once they exist.
     */
    init {
        loadYachtDetail(getYachtDetailAndSimilarInteractor, failureHandler)
    }

    private fun loadYachtDetail(
        interactor: YachtDetailWithSimilarsUseCase,
        handler: FailureHandler
    ) {
        val disposable = interactor.loadDetailWithSimilars(slug)
            .doOnSubscribe { loadingEvent.postValue(true) }.subscribeOn(Schedulers.io())
            .doFinally {
                // Runs on success, error and disposal, so the spinner does not stay on after a
                // failed load.
                loadingEvent.postValue(false)
            }
            .subscribe(BiConsumer { yacht, throwable ->
                if (yacht != null) {
                    yachtDetailLiveData.postValue(yacht)
                    // Favorite only when the signed-in user's saved list contains this yacht
                    favoriteLiveData.postValue(
                        authenticatorManager.currentSession?.user?.let { user ->
                            user.favoriteSaleYachtsIds?.let {
                                // Example: saved ids [3, 7] with detail id 7 give true, while no
                                // session, no user or a null id list all give false.
                                return@let it.contains(yacht.detailYacht.id)
                            } ?: false
                        } ?: false
                    )
                }
                // An error leaves yachtDetail and isFavorite at their previous values and only
                // posts the mapped failure.
                if (throwable != null) {
                    errorEvent.postValue(handler.toFailure(throwable))
                }
            })

        addDisposable(disposable)
    }
}
