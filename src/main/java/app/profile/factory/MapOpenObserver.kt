/*
 * Consumer that opens the full-screen map for the current yacht whenever any integer arrives.
 */
package app.profile.factory

import com.telbetro.detail.map.FullMapScreen
import com.telbetro.sales.detail.YachtDetailScreen
import io.reactivex.functions.Consumer

class MapOpenObserver(private val screen: YachtDetailScreen) :
    Consumer<Int> {
    override fun accept(t: Int?) {
        screen.run {
            // The emitted value is ignored; position and title are read from the map delegate at
            // the moment of the call.
            FullMapScreen.launch(
                screen, screen.mapDelegate.position, screen.mapDelegate.title
            )
        }
    }
}
