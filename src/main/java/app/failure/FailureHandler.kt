package app.failure

import app.api.failure.ApiResult

/**
 * Turns an error from a request into the result that screens show.
 */
interface FailureHandler {
    fun toFailure(throwable: Throwable): ApiResult
}
