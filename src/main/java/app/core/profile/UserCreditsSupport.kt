package app.core.profile

import app.core.checkout.credits.UserCreditsInteractor
import app.data.api.UserProfile
import io.reactivex.Single

/**
 * Fetches the signed-in user again and stores it as the session; fails with
 * IllegalStateException while no user is signed in.
 */
fun UserCreditsInteractor.loadCurrentUser(): Single<UserProfile> = Single.defer {
    val user = authenticatorManager.currentSession?.user
        ?: return@defer Single.error<UserProfile>(IllegalStateException("No signed-in user"))
    userSource.getUser(user.id).doOnSuccess { authenticatorManager.setSession(it) }
}
