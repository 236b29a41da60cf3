package app.core.common.sale.source

import app.core.common.sale.usecase.SaleYachtSource

/**
 * The sale-yacht repository over SaleYachtApi (app.placeholder.SaleYachtRepositoryImpl); it is
 * itself the SaleYachtSource that the use cases take.
 */
interface SaleYachtRepository : SaleYachtSource
