package app.di3

import app.data.api.UserProfile
import org.json.JSONException
import x0.a.b.d
import x0.a.b.h0
import x0.a.b.j0
import x0.a.b.q

class UserSessionManager {

  /**
   * Sets id, email and full name first, then the identity request, then passes the id to g3.
   */
  fun login(userProfile: UserProfile) {
    e.f.a.a.F(userProfile.id.toString())
    e.f.a.a.B(userProfile.email)
    e.f.a.a.G(userProfile.fullName)

    val branch = d.f()
    val userId = userProfile.id.toString()
    // A null from d.f() aborts login with an exception, so the g3 call at the end never runs.
    if (branch == null) {
      throw NullPointerException()
    }
    val identityRequest = h0(branch.e_4, null, userId)
    if (!identityRequest.g && !identityRequest.t(branch.e_4)) {
      branch.j(identityRequest)
    } else {
      // The request is not queued; report back directly when the identity is already set
      var sameIdentity = false
      try {
        val identity = identityRequest.a_5.getString(q.Identity.c)
        if (identity != null && identity == identityRequest.c_3.n()) {
          sameIdentity = true
        }
      } catch (ex: JSONException) {
        // A JSON failure leaves sameIdentity false, so no callback is sent.
        ex.printStackTrace()
      }
      if (sameIdentity) {
        val instance = d.v
        val callback = identityRequest.i
        callback?.a(instance.e(instance.c.p()), null)
      }
    }

    e.n.g3.S(userProfile.id.toString(), null, null)
  }

  fun logout() {
    // Logout blanks the same three fields login sets, with empty strings rather than null.
    e.f.a.a.F("")
    e.f.a.a.B("")
    e.f.a.a.G("")
    val branch = d.f() ?: throw NullPointerException()
    val logoutRequest = j0(branch.e_4, null)
    if (!logoutRequest.g && !logoutRequest.t(branch.e_4)) {
      branch.j(logoutRequest)
    }
  }

}
