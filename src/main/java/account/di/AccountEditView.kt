/*
 * Contract the presenter drives: Rx streams carry field text and save clicks into the presenter's
 * pipelines, and the other methods let it fill fields, toggle save and loading, show errors and
 * the avatar, and close.
 */
package account.di

import app.data.search.SearchResult as Phone
import app.mvp.view.MvpView
import io.reactivex.Observable
import java.io.File

interface AccountEditView : MvpView {
    fun enableSave(): Unit

    fun disableSave(): Unit
    fun submitForm(): Unit
    fun firstNameChanges(): Observable<String>
    fun lastNameChanges(): Observable<String>
    fun passwordChanges(): Observable<String>
    fun confirmPasswordChanges(): Observable<String>

    fun openImagePicker()
    fun setMaxDate(date: Long)
    fun showUserInfo(firstName: String, lastName: String, email: String, profileImage: String?, verifiedPhone: Phone?)
    fun showBirthday(formattedDate: String)
    fun showLoading2()
    fun hideLoading()
    fun saveClicks(): Observable<Unit>
    fun close(): Unit
    fun setEmailEditable(editable: Boolean): Unit
    fun showError(message: String): Unit
    fun showAvatar(file: File)
}
