package app.contact.email

import app.base.ResourceIds
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.contact.ContactUsEmailScreen
import x0.d.b0.e_2

/**
 * The submit button is looked up again on every call and enabled only while the form is valid.
 */
class EmailSubmitEnabler(
    val screen: ContactUsEmailScreen
) : e_2<Boolean> {

    override fun f(formValid: Boolean) {
        screen.findViewById<ProgressButton>(ResourceIds.progressButton_contactUsEmail_submit)
            .apply {
                isEnabled = formValid
            }
    }
}
