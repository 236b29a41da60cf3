/*
 * Forwards a guest inquiry to the repository and subscribes on the IO scheduler, so the request
 * runs off the caller's thread.
 */
package yacht.detail

import app.data.yacht2.Guest
import app.yacht.repository.YachtRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

open class ShareEmailUseCase(private val repostiroy: YachtRepository) {
    fun shareEmail(request: Guest): Single<String> =
        repostiroy.sendInquiry(request).subscribeOn(Schedulers.io())
}
