package app.di3

import app.data.api.UserProfile
import io.branch.referral.Branch

class UserSessionManager {

  /**
   * Sets id, email and full name first, then the identity request, then passes the id to OneSignal.
   */
  fun login(userProfile: UserProfile) {
    com.crashlytics.android.Crashlytics.setUserIdentifier(userProfile.id.toString())
    com.crashlytics.android.Crashlytics.setUserEmail(userProfile.email)
    com.crashlytics.android.Crashlytics.setUserName(userProfile.fullName)

    val branch = Branch.getInstance()
    val userId = userProfile.id.toString()
    // A null from Branch.getInstance() aborts login with an exception, so the OneSignal call at the end never runs.
    if (branch == null) {
      throw NullPointerException()
    }
    branch.setIdentity(userId)

    com.onesignal.OneSignal.setExternalUserId(userProfile.id.toString(), null, null)
  }

  fun logout() {
    // Logout blanks the same three fields login sets, with empty strings rather than null.
    com.crashlytics.android.Crashlytics.setUserIdentifier("")
    com.crashlytics.android.Crashlytics.setUserEmail("")
    com.crashlytics.android.Crashlytics.setUserName("")
    com.onesignal.OneSignal.removeExternalUserId()
    val branch = Branch.getInstance() ?: throw NullPointerException()
    branch.logout()
  }

}
