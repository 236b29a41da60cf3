/*
 * Declares the calls a phone-confirmation host receives. SendNumberScreen reports loading, errors,
 * the validated number, readiness and country changes through it and asks it for an initial
 * country, while PhoneNumberPresenter calls onViewAttached once.
 */
package app.phone

import app.data.search.SearchResult
import app.mvp.view.MvpView

interface PhoneNumberView : MvpView {

    /**
     * SendNumberScreen calls this and onLoadingStopped when its send button starts and stops
     * showing progress.
     */
    fun onLoadingStarted()

    fun onLoadingStopped()

    fun startLoading()

    fun stopLoading()

    fun showEnteredNumber(enteredNumber: String)

    fun showSentCode(number: Long, enteredNumber: String)

    fun onCountryChanged(countryCode: String)

    fun onPhoneValidated(phoneNumberString: SearchResult)

    fun onViewAttached()

    fun showCountryName(name: String)

    fun showFormattedNumber(number: String)

    fun showPhoneError(errorMessage: String)

    fun onScreenReady()

    /**
     * Returning null leaves SendNumberScreen's country picker unchanged.
     */
    fun getCountryNameCode(): String?

    fun hideKeyboard()

    // The screen's own names for the same steps.
    fun showCodeError(errorMessage: String)
    fun showRequestError(errorMessage: String)
    fun setPhoneNumber(phoneNumber: String?)
    fun getPhoneNumber(): String?
    fun onPhoneSelected(phone: SearchResult)
    fun showLoadingOverlay()
    fun hideLoadingOverlay()
    fun showSuccessMessage(successMessage: String)
    fun onPhoneVerified()
    fun showVerificationFragment(id: Long, number: String)
    fun showStepSixProgress()
    fun showLoading()
    fun hideLoading()
    fun openStepSixScreen()
}
