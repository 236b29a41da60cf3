/*
 * Contract for the social login update screen. It gives the presenter streams of name edits and
 * save clicks, and it displays user info, the birthday, loading, errors and the save button state.
 * It finishes with a result once the update is saved.
 */
package app.login.update

import app.mvp.view.MvpView
import io.reactivex.Observable
import org.threeten.bp.LocalDate

interface SocialLoginUpdateView : MvpView {

  fun showUserInfo(name: String, lastName: String, birthDay: LocalDate?)

  fun showLoading2()

  /** Loading shown on the save button only. */
  fun showLoading()

  fun submitForm()

  fun lastNameChanges(): Observable<String>

  fun showBirthday(formattedDate: String)

  fun enableSaveButton()

  fun disableSaveButton()

  fun firstNameChanges(): Observable<String>

  fun saveClicks(): Observable<Unit>

  fun hideLoading()

  fun finishWithResult()

  fun showError(message: String)

}
