package app.failure

import app.api.failure.ApiResult

/**
 * Turns an error from a request into the result that screens show.
 */
interface FailureHandler {
    fun toFailure(throwable: Throwable): ApiResult

    /** The text a screen shows for the error: the server's message, or "" for the other outcomes. */
    fun map(throwable: Throwable): String = (toFailure(throwable) as? ApiResult.ApiFailure)?.message ?: ""
}
