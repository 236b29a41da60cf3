package app.data.mapper

import app.data.season.MessagesResponse
import io.reactivex.functions.Function

object FirstElementMapper : Function<Any, Any> {

    override fun apply(from: Any): Any {
        with(from as MessagesResponse) {
            // A null or empty messages list gives an empty string.
            return messages?.firstOrNull() ?: ""
        }
    }
}
