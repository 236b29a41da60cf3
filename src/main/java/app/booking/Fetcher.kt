package app.booking

import io.reactivex.Single

interface Fetcher{
    /**
     * The result comes back wrapped in Single; no format is fixed for the query string.
     */
    fun fetch(query: String): Single<kotlin.Unit>
}
