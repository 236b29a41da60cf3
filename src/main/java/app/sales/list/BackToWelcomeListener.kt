/*
 * On click, opens the welcome screen and finishes the sales screen, so it leaves the back stack.
 */
package app.sales.list

import android.content.Intent
import android.view.View
import com.telbetro.sales.list.SalesScreen
import com.telbetro.welcome.WelcomeScreen

class BackToWelcomeListener(private val salesScreen: SalesScreen): View.OnClickListener {
    override fun onClick(view: View?) {
        salesScreen.startActivity(Intent(salesScreen, WelcomeScreen::class.java))
        salesScreen.finish()
    }
}
