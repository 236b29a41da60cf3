/*
 * Handles the two clicks of the contact email form, chosen by the number given at construction: 0
 * submits the form and 1 closes the screen. The screen arrives as Any and is cast to
 * ContactUsEmailScreen in each branch, so any other object throws on click. Other numbers do
 * nothing.
 */
package com.telbetro.contact

import android.os.Bundle
import android.view.View
import app.base.ResourceIds
import app.contact.email.ContactEmailPresenter
import app.contact.email.ContactEmailView
import app.contact.email.ContactSubmitObserver
import app.gateway.InquiryRequest
import com.google.android.material.textfield.TextInputEditText
import com.telbetro.widgets.typeface.AvenirEditText
import com.facebook.appevents.AppEventsLogger
import io.branch.referral.util.BranchEvent

class ActionClickListener(val number: Int, val screen: Any) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (number) {
      0 -> {
        val intPart = 1L
        val contactUsFirstName = (screen as ContactUsEmailScreen).findViewById<AvenirEditText>(
            ResourceIds.editText_contactUsEmail_firstName).text.toString()
        val contactUsLastName = screen.findViewById<AvenirEditText>(
            ResourceIds.editText_contactUsEmail_lastName).text.toString()
        val inquiryRequest = InquiryRequest(intPart, contactUsFirstName, contactUsLastName,
            screen.findViewById<AvenirEditText>(ResourceIds.editText_contactUsEmail_email).text.toString(),
            screen.findViewById<AvenirEditText>(ResourceIds.editText_contactUsEmail_phone).text.toString(),
            screen.findViewById<TextInputEditText>(ResourceIds.editText_contactUsEmail_message).text.toString())
        // Report the contact event to each analytics backend
        val screenName = "Contact_Us"
        // One event goes to three analytics backends; Branch gets the name with underscores turned
        // to spaces, "Contact Us".
        screen.analytics.logEvent(screenName, Bundle())
        BranchEvent(screenName.replace("_", " ")).logEvent(screen)
        AppEventsLogger.newLogger(screen).logEvent(screenName)

        // Loading is shown through the presenter's view before the use case runs, with
        // ContactSubmitObserver given the presenter for the reply; with no view the loading call
        // is skipped.
        val presenter = screen.mvpPresenter as ContactEmailPresenter
        (presenter.getView() as ContactEmailView?)?.showLoading()
        presenter.contactUseCase.execute(ContactSubmitObserver(presenter), inquiryRequest)
      }
      1 -> (screen as ContactUsEmailScreen).finish()
    }
  }
}
