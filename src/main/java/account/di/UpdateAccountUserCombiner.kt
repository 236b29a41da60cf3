/*
 * Packs the latest values of the six combined streams into one UpdateAccountUser, so the parameter
 * order must match the source order in attachView. The birthday is formatted as yyyy-MM-dd, so 15
 * January 1990 becomes "1990-01-15" and the mapper can compare it with the baseline; email is not
 * set here.
 */
package account.di

import e.a.x.account.UpdateAccountUser
import org.threeten.bp.LocalDate
import io.reactivex.functions.Function6

class UpdateAccountUserCombiner(private val presenter: AccountEditPresenter) : Function6<String, String, String, String, String, LocalDate, UpdateAccountUser> {
    override fun apply(firstName: String, lastName: String, avatarUrl: String, password: String, confirmPassword: String, birthday: LocalDate): UpdateAccountUser {
        return UpdateAccountUser(firstName, lastName, avatarUrl = avatarUrl, password = password, confirmPassword = confirmPassword, birthday = birthday.format(presenter.isoDateFormatter))
    }
}
