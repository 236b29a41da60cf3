/*
 * Forwards each value, cast to Message, to RepositoryBundle's message repository and returns the
 * sendMessage result cast to R.
 */
package app.booking.events

import app.reservation.Message
import io.reactivex.functions.Function

class SecondaryReservationMapper<T, R>(
    val repositories: RepositoryBundle
) : Function<T, R> {

    override fun apply(t: T): R {
        val message = t as Message
        return repositories.messages.sendMessage(message) as R
    }
}
