package app.session.initializer

import android.app.Application
import deeplink.BranchDeepLinkHandler
import e.n.g3

class SdkInitializer : AppInitializer {

  override fun initialize(application: Application) {
    g3.B(application)

    g3.X(true)

    g3.q = BranchDeepLinkHandler(application)

    // g3.i() runs only when g3.s is true after the handler is set.
    if (g3.s) {
      g3.i()
    }

  }
}
