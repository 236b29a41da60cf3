/*
 * Consumer that reloads the yacht detail when a refresh signal arrives, using the view model's own
 * interactor and failure handler.
 */
package app.profile.factory

import com.telbetro.sales.detail.YachtDetailScreen
import io.reactivex.functions.Consumer

class RefreshObserver(private val screen: YachtDetailScreen) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        screen.viewModel.run {
            loadYachtDetail(getYachtDetailInteractor, failureHandler)
        }
    }
}
