package app.favorite.presentation

import io.reactivex.Completable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Reruns the failed page load when the state row's retry is tapped. The view model holds the
 * subscription.
 */
internal class RetryConsumer(private val viewModel: FavoriteYachtViewModel) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val retry = viewModel.pagingResultList.retry.value ?: return
        viewModel.addDisposable(
            Completable.fromAction(retry)
                .subscribeOn(Schedulers.io())
                .subscribe()
        )
    }
}
