package app.data.mapper

import app.data.season.MessagesResponse
import x0.d.b0.j

object FirstElementMapper : j<Any, Any> {

    override fun apply(from: Any): Any {
        with(from as MessagesResponse) {
            // A null messages list gives an empty string, while an empty list throws
            // IndexOutOfBoundsException from get(0).
            return messages?.get(0) ?: ""
        }
    }
}
