/*
 * These are the results ApiErrorMapper produces from a failure; only ApiFailure carries text to
 * show.
 */
package app.api.failure

sealed class ApiResult {
    data class ApiFailure(val message: String): ApiResult()
    object NoConnection : ApiResult()
    object ServerError : ApiResult()
    object UnknownError : ApiResult()
}
