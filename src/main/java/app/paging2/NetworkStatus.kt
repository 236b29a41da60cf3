package app.paging2

/**
 * Status of a paginated request: `RUNNING`, `SUCCESS` or `FAILED`.
 */
enum class NetworkStatus {
    /**
     * Of the factories, only failed() pairs a status with a message or failure.
     */
    RUNNING, SUCCESS, FAILED
}
