/*
 * Turns a failure thrown by a network call into an ApiResult for the UI. HTTP errors are sorted by
 * status code. For 4xx responses, the error body is read and parsed as JSON to pull out a readable
 * message, with fallbacks at each step. Other exceptions map to connection or unknown results. A
 * single Gson instance is created lazily and reused for each parse.
 */
package app.api.failure

import app.failure.FailureHandler
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.MalformedJsonException
import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException

class ApiErrorMapper : FailureHandler {

    /**
     * Built on first use only, so mapping non-4xx failures never creates a Gson.
     */
    private val gsonLazy = lazy { Gson() }

    override fun toFailure(throwable: Throwable): ApiResult {
        return when (throwable) {
            is HttpException -> {
                val code = throwable.code()
                // Only client errors get a body-derived message. For example, 503 gives
                // ServerError, while 302 or 600 gives UnknownError.
                if (code in 400..499) {
                    val errorBody = throwable.response()?.errorBody()
                    val result: String? = errorBody?.string()?.let { body ->
                        try {
                            // The first attempt expects a messages array, which is joined with
                            // newlines: {"messages":["a","b"]} becomes "a\nb". If the array is
                            // absent, a JsonParseException is thrown on purpose so that the same
                            // fallback parse runs as for a shape mismatch.
                            try {
                                gsonLazy.value
                                    .fromJson(body, MessagesResponse::class.java)
                                ?.messages
                                    ?.joinToString("\n")
                                ?: throw JsonParseException("manually forced to proceed chain")
                            } catch (jsonParseException: JsonParseException) {
                                // The second attempt accepts message or messages as plain strings,
                                // preferring message. For example, {"messages":"x"} fails the
                                // array parse but yields "x" here, and a body with neither field
                                // yields "".
                                try {
                                    gsonLazy.value
                                        .fromJson(body, ErrorResponse::class.java)
                                        .let { it.message ?: it.messages ?: "" }
                                } catch (ex: Exception) {
                                    // If the body is not usable JSON at all, the HTTP status
                                    // message of the exception is used.
                                    throwable.message()
                                }
                            } catch (ex: Exception) {
                                // This handles errors outside JsonParseException from the first
                                // parse; the exception's own text becomes the message.
                                ex.toString()
                            }
                        } finally {
                            // The error body is closed whether or not parsing succeeded.
                            errorBody?.close()
                        }
                    }
                    // When there is no error body, the HTTP status message is used instead.
                    ApiResult.ApiFailure(result ?: throwable.message())
                } else if (code in 500..599) {
                    ApiResult.ServerError
                } else {
                    ApiResult.UnknownError
                }
            }

            is MalformedJsonException -> {
                // This branch must stay above IOException, because Gson's MalformedJsonException
                // is an IOException and would otherwise be reported as NoConnection.
                ApiResult.UnknownError
            }
            is IOException -> {
                ApiResult.NoConnection
            }
            else -> {
                ApiResult.UnknownError
            }
        }
    }

    /**
     * This is the target of the first parse, where messages is a JSON array of strings.
     */
    class MessagesResponse {
        @SerializedName("messages")
        val messages: List<String>? = null
    }

    /**
     * This is the fallback shape, where both fields are single strings.
     */
    class ErrorResponse {
        @SerializedName("messages")
        val messages: String? = null
        @SerializedName("message")
        val message: String? = null
    }
}
