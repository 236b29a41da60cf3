/*
 * Consumer that replaces the current detail screen with one for the received yacht, opening the
 * new screen before finishing this one.
 */
package app.profile.factory

import app.yacht.model.SaleYacht
import com.telbetro.sales.detail.YachtDetailScreen
import io.reactivex.functions.Consumer

class SaleYachtFinishObserver(
    private val screen: YachtDetailScreen
) : Consumer<SaleYacht> {
    override fun accept(t: SaleYacht) {
        YachtDetailScreen.launch(screen, t.slug)
        screen.finish()
    }
}
