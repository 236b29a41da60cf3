package app.sales.list

import app.yacht.model.SaleYachtRequestCriteria
import app.yacht.model.GetFiltersRequest

class SalesListState {
	/**
	 * page and query start as 0 and an empty string, not null, although both types allow null.
	 */
	var page: Int? = 0
	var query: String? = ""
	var filterParams: SaleYachtRequestCriteria =
        SaleYachtRequestCriteria(15, 1)
	var selectedFilter: GetFiltersRequest? = null
	/**
	 * The chosen builder's name, empty when no builder is chosen; kept as query, which the builder sheet opens with.
	 */
	var builder: String
		get() = query.orEmpty()
		set(value) { query = value }
}
