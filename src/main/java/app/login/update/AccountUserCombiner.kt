/*
 * Joins the latest first name, last name and birthday into an account update, formatting the
 * birthday with the presenter's year-month-day API pattern.
 */
package app.login.update

import e.a.x.account.UpdateAccountUser
import io.reactivex.functions.Function3
import org.threeten.bp.LocalDate

class AccountUserCombiner(private val presenter: SocialLoginUpdatePresenter) :
    Function3<String, String, LocalDate, UpdateAccountUser> {
  override fun apply(firstName: String, lastName: String,
      birthday: LocalDate): UpdateAccountUser {
    return UpdateAccountUser(firstName, lastName,
        birthday = birthday.format(presenter.apiDateFormatter))
  }
}
