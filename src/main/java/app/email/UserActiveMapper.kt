/*
 * Maps a fetched profile to its isActive flag. Before returning the flag, it stores that profile
 * as the session.
 */
package app.email

import app.data.api.UserProfile
import io.reactivex.functions.Function

class UserActiveMapper(private val checkActiveUserUseCase: CheckActiveUserUseCase) :
    Function<UserProfile, Boolean> {
    override fun apply(user: UserProfile): Boolean {
        val session = checkActiveUserUseCase.authenticatorManager
        session.setSession(user)

        return user.isActive
    }
}
