/*
 * Opens the navigation drawer from the start edge when clicked; the drawer is looked up by id on
 * each click.
 */
package app.sales.list

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.base.ResourceIds
import com.telbetro.sales.list.SalesScreen

class OpenStartDrawerListener(private val salesScreen: SalesScreen) : View.OnClickListener {
    override fun onClick(view: View) {
        salesScreen.findViewById<DrawerLayout>(ResourceIds.navigation_drawer).openDrawer(Gravity.START)
    }
}
