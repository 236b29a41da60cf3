/*
 * Enables or disables the inquiry screen's send button to follow each emitted boolean, such as the
 * form validity.
 */
package sale.inquiry.viewmodel

import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.sales.inquire.InquireScreen
import io.reactivex.functions.Consumer

internal class SendButtonEnabler(private val screen: InquireScreen) : Consumer<Boolean> {
    override fun accept(enabled: Boolean) {
        (screen.findCachedViewById(R.id.send_button) as ProgressButton).setEnabled(enabled)
    }
}
