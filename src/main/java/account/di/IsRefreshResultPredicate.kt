package account.di

import x0.d.b0.Predicate

object IsRefreshResultPredicate : Predicate<Int> {
    override fun test(value: Int): Boolean {
        // Must match the 105 checked in AvatarUrlRefreshConsumer.
        return 105 == value
    }
}
