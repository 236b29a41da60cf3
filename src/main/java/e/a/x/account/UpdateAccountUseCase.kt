/*
 * Passes a user id and an UpdateAccountUser to ApiService.updateProfile, returning its UserProfile
 * Single.
 */
package e.a.x.account

import app.data.api.ApiService
import app.data.api.UserProfile
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class UpdateAccountUseCase(private val userRepository: ApiService) {

    fun updateAccount(userId: Long,updateAccountUser: UpdateAccountUser): Single<UserProfile> {
        return userRepository.updateProfile(userId,updateAccountUser)
                .subscribeOn(Schedulers.io())

    }
}
