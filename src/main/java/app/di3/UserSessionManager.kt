package app.di3

import app.data.api.UserProfile
import org.json.JSONException
import io.branch.referral.Branch
import io.branch.referral.ServerRequestIdentifyUserRequest
import io.branch.referral.ServerRequestLogout
import io.branch.referral.Defines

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
    val identityRequest = ServerRequestIdentifyUserRequest(branch.context_, null, userId)
    if (!identityRequest.constructError_ && !identityRequest.handleErrors(branch.context_)) {
      branch.handleNewRequest(identityRequest)
    } else {
      // The request is not queued; report back directly when the identity is already set
      var sameIdentity = false
      try {
        val identity = identityRequest.params_.getString(Defines.Jsonkey.Identity.key)
        if (identity != null && identity == identityRequest.prefHelper_.getIdentity()) {
          sameIdentity = true
        }
      } catch (ex: JSONException) {
        // A JSON failure leaves sameIdentity false, so no callback is sent.
        ex.printStackTrace()
      }
      if (sameIdentity) {
        val instance = Branch.branchReferral_
        val callback = identityRequest.callback_
        callback?.onInitFinished(instance.convertParamsStringToDictionary(instance.prefHelper_.getInstallParams()), null)
      }
    }

    com.onesignal.OneSignal.setExternalUserId(userProfile.id.toString(), null, null)
  }

  fun logout() {
    // Logout blanks the same three fields login sets, with empty strings rather than null.
    com.crashlytics.android.Crashlytics.setUserIdentifier("")
    com.crashlytics.android.Crashlytics.setUserEmail("")
    com.crashlytics.android.Crashlytics.setUserName("")
    val branch = Branch.getInstance() ?: throw NullPointerException()
    val logoutRequest = ServerRequestLogout(branch.context_, null)
    if (!logoutRequest.constructError_ && !logoutRequest.handleErrors(branch.context_)) {
      branch.handleNewRequest(logoutRequest)
    }
  }

}
