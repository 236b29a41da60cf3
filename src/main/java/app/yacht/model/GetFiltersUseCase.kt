/*
 * Fetches sale filter data for a request from the repository and subscribes on the IO scheduler.
 */
package app.yacht.model

import app.yacht.repository.YachtRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

open class GetFiltersUseCase(private val repository: YachtRepository) {

    fun getFilters(request: GetFiltersRequest): Single<SaleFilters> =
        repository.getSaleFilters(request).subscribeOn(Schedulers.io())
}
