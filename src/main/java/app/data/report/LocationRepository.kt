/*
 * Declares a paged query over locations, each mapped to the caller's type T.
 */
package app.data.report

import app.paging2.RxPagingListing
import io.reactivex.functions.Function

interface LocationRepository {
  fun <T : Any> query(mapper: Function<Location, T>): RxPagingListing<T>
}
