package app.data.report

import app.paging2.RxPagingListing
import x0.d.b0.j

internal interface LocationRepository {
  /**
   * The listing carries T, fixed by the second type argument of mapper.
   */
  fun <T : Any> query(mapper: j<Location, T>): RxPagingListing<T>
}
