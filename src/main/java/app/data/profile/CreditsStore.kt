/*
 * Contract for a source that emits UserProfile values as a Flowable.
 */
package app.data.profile

import app.data.api.UserProfile
import io.reactivex.Flowable

interface CreditsStore {
    fun get(): Flowable<UserProfile>
}
