package app.core.common.sale.usecase.media

import yacht.detail.ShareEmailUseCase
import app.yacht.repository.YachtRepository

/**
 * Shares a sale yacht by email (ShareEmailUseCase).
 */
class GetSimilarYachtsUseCase(repository: YachtRepository) : ShareEmailUseCase(repository)
