/*
 * Shows loading on the update view as soon as the update request is subscribed.
 */
package app.login.update

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class LoadingStartConsumer(private val view: UpdateRequestConsumer) : Consumer<Disposable> {
  override fun accept(t: Disposable?) {
    view.view.showLoading2()
  }
}
