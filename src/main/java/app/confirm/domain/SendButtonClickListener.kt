/*
 * Handles a tap on the send button. It reads the full number from the country picker and rejects
 * one that holds only the dialling code; otherwise it shows loading and runs the presenter's use
 * case with that number.
 */
package app.confirm.domain

import android.view.View
import app.base.ResourceIds
import com.hbb20.CountryCodePicker

class SendButtonClickListener(private val screen: SendNumberScreen) : View.OnClickListener {
    override fun onClick(v: View) {
        val presenter = screen.presenter as SendNumberPresenter
        val countryPicker = screen.requireView().findViewById<CountryCodePicker>(ResourceIds.send_number_country_picker)
        val countryCode = countryPicker.selectedCountryCodeWithPlus
        // For example, a code of "+44" with a full number of "+44" leaves nothing once the code is
        // removed, so the empty-phone error shows. A full number of "+447700" leaves "7700", so
        // the request is sent.
        val fullNumber = screen.requireView().findViewById<CountryCodePicker>(ResourceIds.send_number_country_picker).fullNumberWithPlus
        // Nothing but the country code has been entered
        if (fullNumber.trim().replace(countryCode, "").isEmpty()) {
            presenter.view?.showEmptyPhoneError()
        } else {
            presenter.view?.showLoading()
            presenter.useCase.run(SendNumberSubscriber(presenter), fullNumber)
        }
    }
}
