/*
 * Lists what the send-number screen must show: loading, an empty-number error, request errors and
 * the sent number.
 */
package app.confirm.domain

import app.data.search.SearchResult
import app.mvp.view.MvpView

interface SendNumberView : MvpView {
    fun showEmptyPhoneError()
    fun onNumberSent(phone: SearchResult)
    fun showError(errorMessage: String)
    fun showLoading()
    fun hideLoading()
}
