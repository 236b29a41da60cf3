package app.placeholder

/**
 * The filter mapper that SaleYachtRepositoryImpl creates on its first filter request. The counts
 * are mapped into SaleFilters by the repository itself, so it holds no state.
 */
class SaleFiltersResponse
