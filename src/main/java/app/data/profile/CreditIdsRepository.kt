/*
 * Maps each UserProfile the store emits to that profile's favoriteSaleYachtsIds list, giving one
 * list per emitted profile.
 */
package app.data.profile

import app.data.api.UserProfile
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

open class CreditIdsRepository(private val store: CreditsStore) {

    fun getCreditIds(): Flowable<List<Long>> = store
        .get()
        .map(CreditIdsMapper)
        .observeOn(Schedulers.io())

    private object CreditIdsMapper : Function<UserProfile, List<Long>> {
        override fun apply(t: UserProfile): List<Long> = t.favoriteSaleYachtsIds
    }
}
