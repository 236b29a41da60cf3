/*
 * Holds the profile header as LiveData. At creation it subscribes to the store and maps what the
 * store emits to UserInfo on the main thread. refreshUser reloads the user through the injected
 * loadCurrentUser function when a session exists, and discards the result. Both subscriptions sit
 * in one CompositeDisposable, which is disposed in onCleared.
 */
package app.core.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth2.SessionManager
import app.checkout.payment.CurrentUserProvider
import app.core.checkout.credits.UserCreditsInteractor
import app.core.domain.yachts.YachtStore
import app.data.api.UserProfile
import app.data.profile.CreditsStore
import com.telbetro.android.design.widgets.UserAvatarImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * State of the profile menu: the signed-in user's header, read from the stored profile, which
 * refreshUser updates from the backend.
 */
class ProfilePresenter(
    val authenticatorManager: SessionManager,
    private val yachtStore: CreditsStore,
    private val loadCurrentUser: () -> Single<UserProfile>
) : ViewModel() {

    /**
     * The lambda defers the interactor call, so nothing loads until refreshUser invokes it.
     */
    constructor(authenticatorManager: SessionManager, yachtStore: YachtStore, userCredits: UserCreditsInteractor) :
        this(authenticatorManager, yachtStore, { userCredits.loadCurrentUser() })

    constructor(authenticatorManager: SessionManager, creditsStore: CreditsStore, currentUserProvider: CurrentUserProvider) :
        this(authenticatorManager, creditsStore, { currentUserProvider.loadCurrentUser() })

    /**
     * Header of the profile menu and of the home screen.
     */
    data class UserInfo(
        val memberType: UserProfile.Mode?,
        val avatarBundle: UserAvatarImageView.UserAvatarBundle,
        val name: String,
        val email: String,
        val identityStatus: String?
    )

    private val disposables = CompositeDisposable()
    private val userInfoResource = MutableLiveData<UserInfo>()
    val userInfo: LiveData<UserInfo> = userInfoResource

    init {
        // Results are observed on the main thread because LiveData.value may only be set there.
        // The empty error handler keeps a failing store away from RxJava's global error handler.
        disposables.add(
            yachtStore.get()
                .subscribeOn(Schedulers.io())
                .map { toUserInfo(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userInfoResource.value = it }, { })
        )
    }

    fun isSignedIn(): Boolean = authenticatorManager.hasSession()

    /**
     * Loads the user again; the new profile reaches userInfo through the stored session.
     */
    fun refreshUser() {
        if (!isSignedIn()) return
        // Success and failure are both ignored here. userInfoResource is set only by the store
        // subscription made in init.
        disposables.add(
            loadCurrentUser()
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        )
    }

    override fun onCleared() {
        // The composite is disposed rather than cleared because a cleared ViewModel is never
        // reused.
        disposables.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * The initials are the upper-cased first letters of the first and last names: "maria" and
         * "costa" give "MC". The thumbnail is preferred, and the full image is used when the
         * thumbnail is null. JvmStatic lets Java call this as a static method.
         */
        @JvmStatic
        fun toUserInfo(user: UserProfile): UserInfo = UserInfo(
            memberType = user.memberType,
            avatarBundle = UserAvatarImageView.UserAvatarBundle(
                initials = "${user.name.take(1)}${user.lastName.take(1)}".uppercase(),
                profileImageUrl = user.profileImageThumbnail ?: user.profileImage
            ),
            name = user.fullName,
            email = user.email,
            identityStatus = user.identityStatus
        )
    }
}
