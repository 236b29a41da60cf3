package app.data.mapper

import app.data.season.MessagesResponse
import io.reactivex.functions.Function

object FirstElementMapper : Function<Any, Any> {

    override fun apply(from: Any): Any {
        with(from as MessagesResponse) {
            // A null messages list gives an empty string, while an empty list throws
            // IndexOutOfBoundsException from get(0).
            return messages?.get(0) ?: ""
        }
    }
}
