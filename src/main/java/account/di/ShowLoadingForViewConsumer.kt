package account.di

import x0.d.b0.Consumer

class ShowLoadingForViewConsumer(private val presenter: AccountEditPresenter) : Consumer<x0.d.z.c> {
    override fun accept(value: x0.d.z.c) {
        // Assumes a view is attached; throws if none is.
        presenter.getView()!!.showLoading2()
    }
}
