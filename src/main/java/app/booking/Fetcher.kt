package app.booking

import x0.d.s

interface Fetcher{
    /**
     * The result comes back wrapped in s; no format is fixed for the query string.
     */
    fun fetch(query: String): s<z0.s>
}
