/*
 * Finishes the given favorites activity whenever the listened-to view is clicked.
 */
package app.favorite.presentation

import android.view.View
import com.telbetro.favorite.FavoritesActivity

class BackClickListener(private val activity: FavoritesActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
