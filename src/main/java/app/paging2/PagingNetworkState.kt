package app.paging2

import app.api.failure.ApiResult

/**
 * Enclosing class that represents the different states in which paginated calls can be.
 * It contains three possible states provided by the companion object.
 *
 * Only the failed state can hold additional information, in this case the error [ApiResult]
 * and its respective [message].
 */
data class PagingNetworkState(
        val status: NetworkStatus,
        val message: String? = null,
        val failure: ApiResult? = null
) {

    companion object Factory {

        @JvmField
        val success = PagingNetworkState(NetworkStatus.SUCCESS)

        @JvmField
        val running = PagingNetworkState(NetworkStatus.RUNNING)

        /**
         * The only factory that sets a message; failure may still be null.
         */
        fun failed(message: String, failure: ApiResult?): PagingNetworkState {
            return PagingNetworkState(NetworkStatus.FAILED, message, failure)
        }
    }
}
