/*
 * An RxJava predicate that passes only values equal to 1, such as a "yes" choice in a stream.
 */
package app.conversation

import io.reactivex.functions.Predicate

object IsOneFilter : Predicate<Int> {

    override fun test(integer: Int): Boolean {
        return integer == 1
    }
}
