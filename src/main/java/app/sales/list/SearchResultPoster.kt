/*
 * Posts each filter triple to the view model's query LiveData; postValue allows calls from
 * background threads.
 */
package app.sales.list

import io.reactivex.functions.Consumer

class SearchResultPoster(
        private val presenter: SearchSalesYachtViewModel
) : Consumer<Triple<String, String, Int>> {
    override fun accept(t: Triple<String, String, Int>) {
        presenter.mutableQuery.postValue(t)
    }
}
