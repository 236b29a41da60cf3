package app.core.common.sale.usecase

import app.yacht.repository.YachtRepository

/**
 * The sale-yacht data that the sale use cases read: search, detail, similars, filters and the
 * favourite calls of YachtRepository.
 */
interface SaleYachtSource : YachtRepository
