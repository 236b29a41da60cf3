/*
 * Holds the form's baseline values and the pendingUser that UpdateAccountChangesMapper writes and
 * SaveProfileConsumer reads.
 */
package account.di

import e.a.m.recovery.PreviousInfoBundle
import e.a.m.recovery.ValidationErrorMessagesBundle
import e.a.x.account.UpdateAccountUser

class UpdateAccountFormValidator(
    val previousInfoBundle: PreviousInfoBundle,
    validationErrorMessagesBundle: ValidationErrorMessagesBundle
) {
    var pendingUser: UpdateAccountUser? = null
}
