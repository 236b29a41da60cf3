package app.core.common.sale.usecase.yacht

import app.yacht.favorites.AddFavoriteYacht
import app.yacht.repository.YachtRepository

/**
 * Marks a sale yacht as a favourite (AddFavoriteYacht).
 */
class GetSaleYachtUseCase(repository: YachtRepository) : AddFavoriteYacht(repository)
