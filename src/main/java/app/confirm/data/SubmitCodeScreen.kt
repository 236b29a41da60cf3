/*
 * Fragment for entering a confirmation code sent to a phone. On attach it reads the phone id and
 * phone number from its arguments, then it wires the code field and the resend button to the
 * presenter's use cases. A completed code hides the keyboard, shows loading and runs verification
 * with a SearchQuery of phone id and code, and VerifyCodeObserver receives the result. A resend
 * runs with the phone id and reports through ResendPinObserver. Every view callback is forwarded
 * to the host activity, which must implement PhoneNumberView, and setupViews needs the host to be
 * a ConfirmPhoneScreen that holds a ConfirmPhoneComponent for injection.
 */
package app.confirm.data

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.base.ResourceIds
import app.phone.PhoneNumberView
import app.confirm.di.ConfirmPhoneComponent
import app.data.search.SearchQuery
import app.mvp.view.BaseMvpFragment
import app.mvp.view.MvpView
import com.mukesh.OtpView
import com.telbetro.R
import com.telbetro.confirm.phone.ConfirmPhoneScreen
import app.util.ViewUtils
import android.telephony.PhoneNumberUtils
import java.util.Locale

class SubmitCodeScreen : BaseMvpFragment<SubmitCodeView, SubmitCodePresenter, Any>(), SubmitCodeView {

    companion object {
        val TAG: String = SubmitCodeScreen::class.java.simpleName
    }

    private var listener: PhoneNumberView? = null
    private var phoneId : Long = 0

    /**
     * The host cast must succeed before any view callback runs, because each callback forwards to
     * listener; the phone id falls back to 0 when the arguments or the key are missing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as PhoneNumberView
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnHeadlineSelectedListener")
        }
        phoneId  = arguments?.getLong("phone_id") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.submit_code_screen, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<OtpView>(ResourceIds.txt_pin_entry)
            .setOtpCompletionListener {

                val pinView = requireView().findViewById<OtpView>(ResourceIds.txt_pin_entry)
                activity?.apply {
                    ViewUtils.hideKeyboard(this, pinView)
                }

                val submitPresenter = presenter as SubmitCodePresenter
                val code = it.toString()

                // Loading is shown through the presenter's view, which is null when detached, and
                // VerifyCodeObserver hides it again on both success and error.
                submitPresenter.view?.showLoading()
                submitPresenter.verifyCodeUseCase.run(
                    VerifyCodeObserver(submitPresenter),
                    SearchQuery(phoneId, code))
            }

        requireView().findViewById<Button>(ResourceIds.re_send_code)
            .setOnClickListener {

                val submitPresenter = presenter as SubmitCodePresenter
                submitPresenter.reSendPinUseCase.run(
                    ResendPinObserver(submitPresenter),
                    phoneId
                )
            }

        requireView().findViewById<TextView>(ResourceIds.submit_code_subtitle)
            .apply {

                // Formats the number for the device's country, keeps the raw string when
                // formatting returns null, and uses an empty string when no number was passed.
                val formattedPhone = arguments?.getString("phone_number")
                    ?.let { PhoneNumberUtils.formatNumber(it, Locale.getDefault().country) ?: it } ?: ""

                text = getString(R.string.submit_code_subtitle, formattedPhone)
            }
    }

    override fun setupViews() {
        val component = (activity as ConfirmPhoneScreen)
            .injectorComponent as ConfirmPhoneComponent
        component.injectViewModel(this)
    }

    override fun navigateAfterVerify() {
        listener?.hideKeyboard()
    }

    override fun showSuccess(successMessage: String) {
        listener?.showEnteredNumber(successMessage)
    }

    override fun showError(errorMessage: String) {
        listener?.showCountryName(errorMessage)
    }

    override fun showNetworkError(errorMessage: String) {
        listener?.showFormattedNumber(errorMessage)
    }

    override fun showLoading() {
        listener?.startLoading()
    }

    override fun hideLoading() {
        listener?.stopLoading()
    }

    override fun getView2(): SubmitCodeView = this
}
