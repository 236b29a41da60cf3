package unnamed

import androidx.lifecycle.Observer
import com.telbetro.R
import com.telbetro.sales.detail.YachtDetailScreen

/**
 * Kind 0 shows the favourite flag on the toolbar's favourite item (null counts as not favourite;
 * before the menu exists onCreateOptionsMenu reads the flag itself), and kind 1 shows or ends the
 * loading state.
 */
class IndexedObserver(private val kind: Int, private val screen: YachtDetailScreen) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        when (kind) {
            0 -> screen.favoriteItem?.setIcon(if (value == true) R.drawable.favorite_on else R.drawable.favorite_off)
            1 -> YachtDetailScreen.toggleLoading(screen, value == true)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
