package app.core.common.sale.usecase.search

import app.yacht.model.GetFiltersUseCase
import app.yacht.repository.YachtRepository

/**
 * Sends the current filter selection and returns the counts it gives (GetFiltersUseCase).
 */
class SaveFiltersUseCase(repository: YachtRepository) : GetFiltersUseCase(repository)
