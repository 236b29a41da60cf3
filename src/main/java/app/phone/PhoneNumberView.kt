package app.phone

import app.data.search.SearchResult
import app.mvp.view.MvpView

/**
 * Host contract. SendNumberScreen requires its context to implement this. A null
 * getCountryNameCode leaves the picker's country unchanged.
 */
interface PhoneNumberView : MvpView {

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

    fun getCountryNameCode(): String?

    fun hideKeyboard()
}
