/*
 * Runs the presenter's pending page retry, if one is held, on each emitted value.
 */
package e.a.location

import io.reactivex.functions.Consumer

class ActionConsumer<T>(
    private val presenter: LocationListPresenter
) : Consumer<T> {

    override fun accept(value: T) {
        presenter.locationPages.retry.value?.run()
    }
}
