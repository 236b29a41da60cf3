/*
 * Click listener that finishes the compare screen when tapped.
 */
package app.compare

import android.view.View
import com.telbetro.compare.CompareScreen

class CloseClickListener(private val screen: CompareScreen) : View.OnClickListener {
    override fun onClick(v: View?) {
        screen.finish()
    }
}
