package app.core.common.sale.usecase.search

import app.core.common.domain.sales.filters.model.GetLocationInteractor
import app.yacht.repository.YachtRepository

/**
 * Gives the location filter its repository; the locations come with the filter counts.
 */
class LoadLocationsUseCase(repository: YachtRepository) : GetLocationInteractor(repository)
