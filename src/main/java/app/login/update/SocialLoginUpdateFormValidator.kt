/*
 * Holds the previously saved account info used for comparison, and the pending update that change
 * detection writes and the save request reads.
 */
package app.login.update

import e.a.x.account.UpdateAccountUser
import e.a.m.recovery.PreviousInfoBundle
import e.a.m.recovery.ValidationErrorMessagesBundle
import javax.inject.Inject

class SocialLoginUpdateFormValidator @Inject constructor(
    previousInfoBundle: PreviousInfoBundle,
    validationErrorMessagesBundle: ValidationErrorMessagesBundle
) {
  val previousInfo: PreviousInfoBundle = previousInfoBundle
  var accountUser: UpdateAccountUser? = null
}
