package app.payment.addcard

import android.view.View
import com.telbetro.payment.add.AddPaymentMethodScreen

/***
 * @Param  screen, AddPaymentMethodScreen
 *
 * @Description: Click listener that finishes the screen
 */
class CloseClickListener(private val screen:AddPaymentMethodScreen) : View.OnClickListener {
    /**
     * Finishes the screen on any click, whichever view was clicked.
     */
    override fun onClick(v: View?) {

        screen.finish()
    }
}
