/*
 * Lets through only progress value 105, the same value AvatarUrlRefreshConsumer reacts to.
 */
package account.di

import io.reactivex.functions.Predicate

object IsRefreshResultPredicate : Predicate<Int> {
    override fun test(value: Int): Boolean {
        return 105 == value
    }
}
