/*
 * Consumes form-validity values and keeps the screen's submit ProgressButton enabled only while
 * the latest value is true, looking the button up again on every emission.
 */
package app.contact.email

import app.base.ResourceIds
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.contact.ContactUsEmailScreen
import io.reactivex.functions.Consumer

class EmailSubmitEnabler(
    val screen: ContactUsEmailScreen
) : Consumer<Boolean> {

    override fun accept(formValid: Boolean) {
        screen.findViewById<ProgressButton>(ResourceIds.progressButton_contactUsEmail_submit)
            .apply {
                isEnabled = formValid
            }
    }
}
