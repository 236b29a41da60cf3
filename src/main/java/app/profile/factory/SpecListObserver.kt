/*
 * Consumer that puts a received list of spec entries into the detail screen's bullet-list
 * accordion.
 */
package app.profile.factory

import com.telbetro.android.design.widgets.accordion.bullet.BulletListAccordion
import app.base.ResourceIds
import com.telbetro.sales.detail.YachtDetailScreen
import io.reactivex.functions.Consumer

class SpecListObserver(private val screen: YachtDetailScreen) : Consumer<List<Any>> {
    override fun accept(t: List<Any>) {

        // The view is looked up again on each emission, so it must be present in the screen's
        // layout by the time items arrive.
        screen.findViewById<BulletListAccordion>(ResourceIds.specList)
                .setItems(t)
    }
}
