/*
 * For each emitted Unit, runs the paging list's current retry action, if one is set.
 */
package app.favorite.presentation

import io.reactivex.functions.Consumer

class CompletableRunner(private val viewModel: FavoriteYachtViewModel) : Consumer<Unit> {
    override fun accept(t: Unit) {
        viewModel.pagingResultList.retry.value?.run()
    }
}
