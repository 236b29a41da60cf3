/*
 * Turns an error MessagesBody into one String by calling toString on its messages list; the
 * companion keeps one shared instance, since the mapper holds no state.
 */
package app.auth2

import app.di2.ErrorMessageMapper
import io.reactivex.functions.Function

class StringMapper : Function<ErrorMessageMapper.MessagesBody, String> {

    override fun apply(t: ErrorMessageMapper.MessagesBody): String {
        return t.messages.toString()
    }


    companion object {
        val instance = StringMapper()
    }
}
