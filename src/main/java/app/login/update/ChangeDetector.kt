/*
 * Decides whether the combined form differs from the previously stored info. When it does, it
 * saves an update into the validator that holds only the changed values.
 */
package app.login.update

import e.a.x.account.UpdateAccountUser
import io.reactivex.functions.Function

class ChangeDetector(private val presenter: SocialLoginUpdatePresenter) :
    Function<UpdateAccountUser, Boolean> {
  override fun apply(user: UpdateAccountUser): Boolean {
    with(presenter.socialLoginUpdateFormValidator) {
      if (previousInfo.lastName == user.lastName && previousInfo.email == user.email
          && previousInfo.name == user.name
          && previousInfo.birthday == user.birthday) {
        return false
      } else {
        // Unchanged or blank names become null. For example, editing only the birthday leaves name
        // and lastName null.
        accountUser = UpdateAccountUser(
            name = if (previousInfo.name != user.name && user.name != "") user.name else null,
            lastName = if (previousInfo.lastName != user.lastName && user.lastName != "") user.lastName else null,
            birthday = if (previousInfo.birthday != user.birthday) user.birthday else null
        )
      }
      return true
    }
  }
}
