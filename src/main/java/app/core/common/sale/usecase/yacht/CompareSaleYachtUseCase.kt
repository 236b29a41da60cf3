package app.core.common.sale.usecase.yacht

import app.yacht.favorites.SaleYachtPageLoader
import app.yacht.repository.YachtRepository

/**
 * Pages through the user's favourite sale yachts (SaleYachtPageLoader).
 */
class CompareSaleYachtUseCase(repository: YachtRepository) : SaleYachtPageLoader(repository)
