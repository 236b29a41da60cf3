package app.core.common.sale.usecase.search

import app.yacht.model.YachtRepositoryHolder
import app.yacht.repository.YachtRepository

/**
 * Hands the filter screens the sale-yacht repository that the builder list is loaded from.
 */
class LoadFiltersUseCase(repository: YachtRepository) : YachtRepositoryHolder(repository)
