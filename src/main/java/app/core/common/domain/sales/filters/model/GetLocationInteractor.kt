package app.core.common.domain.sales.filters.model

import app.yacht.repository.YachtRepository

/**
 * Gives the location filter screen its sale-yacht repository; the locations themselves come with
 * the filter counts of that repository.
 */
open class GetLocationInteractor(val yachtRepository: YachtRepository)
