/*
 * Fetches the signed-in user's profile from the API and stores it as the new session.
 */
package app.checkout.payment

import app.auth2.SessionManager as SessionRepository
import app.data.api.ApiService
import app.data.api.UserProfile
import io.reactivex.functions.Function
import io.reactivex.Single

class CurrentUserProvider(private val userRepository: ApiService,
                          private val authenticatorManager: SessionRepository
) {

    fun loadCurrentUser(): Single<UserProfile> {
        val session = authenticatorManager.currentSession
        // The user id is read when the Single is built. The session is read again inside map when
        // the response arrives, to copy cryptoAsPaymentMethod onto the fetched profile before
        // setSession replaces the session.
        return userRepository.getUser(session.user.id).map(Function { it ->
            // Keep the crypto payment setting of the current session
            it.cryptoAsPaymentMethod = authenticatorManager.currentSession.user.cryptoAsPaymentMethod
            authenticatorManager.setSession(it)
            it
        })
    }

}
