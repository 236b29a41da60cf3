/*
 * Declares the screen states the checkout code can request: CheckoutPresenter calls most of them
 * in attachView, CheckoutPriceObserver the loading, success and error ones, and the click
 * listeners the pay and cancel callbacks.
 */
package app.checkout3

import app.card.BankAccount
import app.card.Card as Card2
import app.checkout.details.CheckoutDetails
import e.a.contact.list.UIContact
import app.mvp.view.MvpView

interface CheckoutView : MvpView {

    fun showNoCard()
    fun showReservationDetails(card: Card2)
    fun showPaymentDetails(account: BankAccount)
    fun showCardsRequired()
    fun showLoading2()
    fun showLoading()
    fun hideLoading()
    fun showPaymentMethod()
    /**
     * CheckoutPresenter passes the amount due here already clamped to zero or more.
     */
    fun showTotal(currencyCode: String, total: Long)
    fun showRequestSuccess(id: Long)
    fun showCoupon(code: String)
    fun showPriceRange(startDate: String, endDate: String)
    fun showBookingInfo(label: String, currency: String?, location: String?)
    fun showDates(checkInDate: String, checkInTime: String, checkOutTime: String)
    fun showError(message: String)
    fun showNote(code: String)
    fun setPayable(valid: Boolean)
    fun setGuestCount(index: Int)
    fun showAlreadyPaid()
    fun showPaymentOptions()
    fun showEmptyReservation()
    fun onPayClicked()
    fun onCancelClicked()
    fun showSuggestions(suggestions: ArrayList<UIContact>?)
    fun bindDetail(details: CheckoutDetails)

}
