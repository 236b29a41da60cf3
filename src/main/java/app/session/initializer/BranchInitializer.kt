package app.session.initializer

import android.app.Application
import io.branch.referral.Branch

class BranchInitializer : AppInitializer {

  override fun initialize(application: Application) {
    // Reads the key from the manifest meta-data (or a string resource of the same name), registers
    // the activity-lifecycle callbacks and checks the preinstall system property.
    Branch.getAutoInstance(application)
  }

}
