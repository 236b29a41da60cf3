/*
 * RxJava mapping function that pulls the messages out of an EmailShareResponse.
 */
package app.data.yacht

import app.contacts.data.EmailShareResponse
import io.reactivex.functions.Function

object IdMapper : Function<Any?, Any?> {
    /**
     * The unchecked cast throws a ClassCastException for any input that is not an
     * EmailShareResponse.
     */
    override fun apply(t: Any): Any? {
        return (t as EmailShareResponse).messages
    }
}
