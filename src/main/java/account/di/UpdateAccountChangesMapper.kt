/*
 * Decides whether the form differs from its baseline and, when it does, records the update in the
 * validator's pendingUser for SaveProfileConsumer to send.
 */
package account.di

import e.a.x.account.UpdateAccountUser
import io.reactivex.functions.Function

class UpdateAccountChangesMapper(private val presenter: AccountEditPresenter) : Function<UpdateAccountUser, Boolean> {
    override fun apply(updateAccountUser: UpdateAccountUser): Boolean {
        val formValidator = presenter.updateAccountFormValidator
        // Returns false only when name, last name, email, avatar and birthday all match the
        // baseline and no usable password pair was entered (equal, non-null, non-empty). With
        // nothing else changed, passwords "abc"/"abd" give false and "abc"/"abc" give true. A
        // false result leaves pendingUser unchanged.
        return if (formValidator.previousInfoBundle.lastName == updateAccountUser.lastName
            && formValidator.previousInfoBundle.email == updateAccountUser.email
            && formValidator.previousInfoBundle.name == updateAccountUser.name
            && formValidator.previousInfoBundle.avatarUrl == updateAccountUser.avatarUrl
            && formValidator.previousInfoBundle.birthday == updateAccountUser.birthday
            && !updateAccountUser.run { password == confirmPassword && password != "" && password != null }) false
        else {
            // Values equal to the baseline or empty become null, so only changed values go out. If
            // the baseline name is "Ann", the typed name is "Ana", nothing else changed and the
            // passwords are empty, the result has name "Ana" and every other field null. Password
            // fields are copied whenever they are non-empty.
            formValidator.pendingUser = UpdateAccountUser(
                name = if (formValidator.previousInfoBundle.name != updateAccountUser.name && updateAccountUser.name != "") updateAccountUser.name else null,
                lastName = if (formValidator.previousInfoBundle.lastName != updateAccountUser.lastName && updateAccountUser.lastName != "") updateAccountUser.lastName else null,
                avatarUrl = if (formValidator.previousInfoBundle.avatarUrl != updateAccountUser.avatarUrl && updateAccountUser.avatarUrl != "") updateAccountUser.avatarUrl else null,
                password = if (updateAccountUser.password == "") null else updateAccountUser.password,
                confirmPassword = if (updateAccountUser.confirmPassword == "") null else updateAccountUser.confirmPassword,
                birthday = if (formValidator.previousInfoBundle.birthday != updateAccountUser.birthday) updateAccountUser.birthday else null,
                email = if (formValidator.previousInfoBundle.email != updateAccountUser.email && updateAccountUser.email != "") updateAccountUser.email else null
            )

            true
        }
    }
}
