/*
 * Shows the phone-number entry step as a fragment. The context it attaches to must implement
 * PhoneNumberView, and its activity must be a ConfirmPhoneScreen to inject the presenter.
 * onViewCreated links the country picker to the phone field and sets SendButtonClickListener on
 * the button, which checks the number and starts the request. SendNumberSubscriber then calls back
 * into hideLoading, showError or onNumberSent. showError and onNumberSent only forward to the host
 * listener, so the host decides how request errors and a validated number appear.
 */
package app.confirm.domain

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ResourceIds
import app.data.search.SearchResult
import app.list.touch.ErrorClearingWatcher
import app.mvp.view.BaseMvpFragment
import app.mvp.view.MvpView
import app.phone.PhoneNumberView
import app.ui.util.AvenirFonts.loadAvenirTypeface
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.confirm.phone.ConfirmPhoneScreen
import com.telbetro.widgets.ErrorAwareTextInputLayout

class SendNumberScreen : BaseMvpFragment<SendNumberView, SendNumberPresenter, Any>(), SendNumberView {
    /**
     * Set in onAttach. Every call through it uses ?., so before attach those calls do nothing.
     */
    private var listener: PhoneNumberView? = null

    override fun setupViews() {
        // Throws unless the activity is a ConfirmPhoneScreen with a non-null component, since
        // nothing else injects the presenter.
        val activity = activity
        (activity as? ConfirmPhoneScreen)?.component?.injectPresenter(this) ?: throw RuntimeException("Wrong base activity")
    }

    override fun showLoading() {
        requireView().findViewById<ProgressButton>(ResourceIds.confirm_number_action).showProgress()
        listener?.onLoadingStarted()
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressButton>(ResourceIds.confirm_number_action).hideProgress()
        listener?.onLoadingStopped()
    }


    override fun showError(errorMessage: String) {
        listener?.showPhoneError(errorMessage)
    }

    /**
     * Unlike showError, this sets the error on the phone field wrapper itself rather than going
     * through the host.
     */
    override fun showEmptyPhoneError() {
        requireView().findViewById<ErrorAwareTextInputLayout>(ResourceIds.phoneWrapper)
                .error = getString(R.string.send_number_empty_phone_error)
    }

    override fun onNumberSent(phone: SearchResult) {
        listener?.onPhoneValidated(phone)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not a PhoneNumberView fails the cast, which is rethrown with the
        // context named in the message.
        try {
            listener = context as PhoneNumberView
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnHeadlineSelectedListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.send_number_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CountryCodePicker>(ResourceIds.send_number_country_picker).setTypeFace(loadAvenirTypeface(view.context.assets))
        requireView().findViewById<ErrorAwareTextInputLayout>(ResourceIds.phoneWrapper)
                .editText?.addTextChangedListener(ErrorClearingWatcher(requireView().findViewById(ResourceIds.phoneWrapper)))

        // Linking the phone field lets the picker's fullNumberWithPlus, read by
        // SendButtonClickListener, include the typed digits.
        requireView().findViewById<CountryCodePicker>(ResourceIds.send_number_country_picker)
                .registerCarrierNumberEditText(requireView().findViewById<TextInputEditText>(ResourceIds.send_number_phone))

        requireView().findViewById<ProgressButton>(ResourceIds.confirm_number_action)
                .setOnClickListener(SendButtonClickListener(this))
        listener?.onScreenReady()
        // The host's country is applied before the change listener is registered below, so this
        // initial setting is not reported back through onCountryChanged.
        listener?.getCountryNameCode()?.let {
            requireView().findViewById<CountryCodePicker>(ResourceIds.send_number_country_picker)
                    .setCountryForNameCode(it)
        }
        requireView().findViewById<CountryCodePicker>(ResourceIds.send_number_country_picker)
                .setOnCountryChangeListener(object : CountryCodePicker.OnCountryChangeListener {
                    override fun onCountrySelected() {
                        listener?.onCountryChanged(requireView().findViewById<CountryCodePicker>(ResourceIds.send_number_country_picker).selectedCountryNameCode)
                    }
                })
    }

    override fun getView2(): SendNumberView = this

    companion object {
        val TAG: String = SendNumberScreen::class.java.simpleName
    }
}
