package app.core.common.sale.usecase.search

import app.yacht.model.SaleYachtListLoader
import app.yacht.repository.YachtRepository

/**
 * One page of the sale-yacht search per call (the SaleYachtListLoader paging rules).
 */
class SearchSaleYachtsUseCase(repository: YachtRepository) : SaleYachtListLoader(repository)
