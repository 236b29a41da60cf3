package app.session.initializer

import android.app.Application
import android.content.pm.PackageManager
import android.text.TextUtils
import io.branch.referral.PrefHelper
import io.branch.referral.Branch
import io.branch.referral.BranchActivityLifecycleObserver
import io.branch.referral.BranchPreinstall
import io.branch.referral.BranchUtil

class BranchInitializer : AppInitializer {

  override fun initialize(application: Application) {
    // Branch.isAutoSessionMode_ goes back to false only if registering lifecycle callbacks fails below.
    Branch.isAutoSessionMode_ = true
    val testModeDisabled = !BranchUtil.checkTestMode(application)
    var preinstallPath: String? = null
    // Setup runs only once; later calls go straight to the preinstall check.
    if (Branch.branchReferral_ == null) {
      Branch.branchReferral_ = Branch(application.applicationContext)
      val testMode = BranchUtil.checkTestMode(application)
      // BranchUtil.isTestModeEnabled_ ends up true only when BranchUtil.checkTestMode(application) returned true.
      BranchUtil.isTestModeEnabled_ = if (testModeDisabled) false else testMode
      var branchKey: String?
      if (TextUtils.isEmpty(null)) {
        // In test mode the test key is tried first, then the live key at 216.
        val keyName = if (BranchUtil.isTestModeEnabled_) "io.branch.sdk.BranchKey.test" else "io.branch.sdk.BranchKey"
        // Read the key from the manifest meta-data first
        branchKey = try {
          val applicationInfo = application.packageManager
              .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
          if (applicationInfo.metaData == null) {
            null
          } else {
            var key = applicationInfo.metaData.getString(keyName)
            if (key == null && BranchUtil.isTestModeEnabled_) {
              key = applicationInfo.metaData.getString("io.branch.sdk.BranchKey")
            }
            key
          }
        } catch (ex: Exception) {
          null
        }
        // Fall back to a string resource of the same name
        if (TextUtils.isEmpty(branchKey)) {
          try {
            val resources = application.resources
            branchKey = resources.getString(resources.getIdentifier(keyName, "string", application.packageName))
          } catch (ex: Exception) {
          }
        }
      } else {
        branchKey = null
      }
      val keyChanged: Boolean
      if (TextUtils.isEmpty(branchKey)) {
        PrefHelper.Debug("Warning: Please enter your branch_key in your project's Manifest file!")
        // With no key found, the literal "bnc_no_value" is passed to setBranchKey instead.
        keyChanged = Branch.branchReferral_.prefHelper_.setBranchKey("bnc_no_value")
      } else {
        keyChanged = Branch.branchReferral_.prefHelper_.setBranchKey(branchKey)
      }
      if (keyChanged) {
        Branch.branchReferral_.linkCache_.clear()
        Branch.branchReferral_.requestQueue_.clear()
      }
      Branch.branchReferral_.context_ = application.applicationContext
      Branch.isAutoSessionMode_ = true
      val instance = Branch.branchReferral_ ?: throw NullPointerException()
      try {
        instance.activityLifeCycleObserver = BranchActivityLifecycleObserver()
        application.unregisterActivityLifecycleCallbacks(instance.activityLifeCycleObserver)
        application.registerActivityLifecycleCallbacks(instance.activityLifeCycleObserver)
        Branch.isActivityLifeCycleCallbackRegistered_ = true
      } catch (ex: NoSuchMethodError) {
        Branch.isActivityLifeCycleCallbackRegistered_ = false
        Branch.isAutoSessionMode_ = false
        PrefHelper.Debug("BranchApp class can be used only with API level 14 or above. Please make sure your minimum API level supported is 14. If you wish to use API level below 14 consider calling getInstance(Context) instead.")
      } catch (ex: NoClassDefFoundError) {
        Branch.isActivityLifeCycleCallbackRegistered_ = false
        Branch.isAutoSessionMode_ = false
        PrefHelper.Debug("BranchApp class can be used only with API level 14 or above. Please make sure your minimum API level supported is 14. If you wish to use API level below 14 consider calling getInstance(Context) instead.")
      }
    }
    // This block runs on every call, even when setup above was skipped.
    val branch = Branch.branchReferral_
    if (branch != null) {
      try {
        // SystemProperties is read by reflection; any failure leaves preinstallPath null and no
        // thread starts.
        preinstallPath = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            .invoke(null, "io.branch.preinstall.apps.path") as String?
      } catch (ex: Exception) {
      }
      if (!TextUtils.isEmpty(preinstallPath)) {
        // A new thread does the preinstall work so initialize returns without waiting.
        BranchPreinstall.readBranchFile(preinstallPath, branch, application)
      }
    }
  }

}
