/*
 * On click, runs the paging list's current retry action on an I/O thread, reaching the view model
 * through the fragment held by the owner wrapper. The resulting subscription is passed to the view
 * model's addDisposable rather than kept here.
 */
package app.favorite.presentation

import android.view.View
import app.paging2.PagingNetworkState
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class RetryClickHandler(private val owner: FavoritesFragment.FavoriteViewModelOwner, networkState: PagingNetworkState) : (View) -> Unit {

    constructor(fragment: FavoritesFragment, networkState: PagingNetworkState) :
        this(FavoritesFragment.FavoriteViewModelOwner(fragment), networkState)
    override fun invoke(v: View) {
        val viewModel = owner.fragment.viewModel
        val disposable = Completable.fromAction(viewModel.pagingResultList.retry.value)
            .subscribeOn(Schedulers.io())
            .subscribe()
        viewModel.addDisposable(disposable)
    }
}
