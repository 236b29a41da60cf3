/*
 * Click listener that runs the yacht detail screen's back handling, the same path the system back
 * button takes.
 */
package app.profile.factory

import android.view.View
import com.telbetro.sales.detail.YachtDetailScreen

class BackClickListener(private val screen: YachtDetailScreen) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        screen.onBackPressed()
    }
}
