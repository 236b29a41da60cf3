package app.payment.addcard

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.base.ResourceIds
import com.telbetro.payment.add.AddPaymentMethodScreen
import app.util.showMessage as setHtml

/***
 * @Param  screen, AddPaymentMethodScreen
 *
 * @Description: Observer that loads the html data into the main content of the screen
 */
class MainContentObserver(private val screen: AddPaymentMethodScreen) : Observer<String> {

    override fun onChanged(data: String?) {

        // A null value renders as an empty string, clearing the content. The view is looked up
        // again on every change.
        screen.findViewById<ConstraintLayout>(ResourceIds.mainContent).setHtml(data?:"", screen.assets)
    }
}
