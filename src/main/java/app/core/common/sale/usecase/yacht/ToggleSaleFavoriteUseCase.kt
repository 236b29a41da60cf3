package app.core.common.sale.usecase.yacht

import app.yacht.favorites.RemoveFavoriteYacht
import app.yacht.repository.YachtRepository

/**
 * Takes a sale yacht off the favourites (RemoveFavoriteYacht).
 */
class ToggleSaleFavoriteUseCase(repository: YachtRepository) : RemoveFavoriteYacht(repository)
