package app.session.initializer

import android.app.Application
import android.content.pm.PackageManager
import android.text.TextUtils
import x0.a.b.a0
import x0.a.b.d
import x0.a.b.e_2
import x0.a.b.h
import x0.a.b.l

class BranchInitializer : AppInitializer {

  override fun initialize(application: Application) {
    // d.w goes back to false only if registering lifecycle callbacks fails below.
    d.w = true
    val testModeDisabled = !l.a(application)
    var preinstallPath: String? = null
    // Setup runs only once; later calls go straight to the preinstall check.
    if (d.v == null) {
      d.v = d(application.applicationContext)
      val testMode = l.a(application)
      // l.a ends up true only when l.a(application) returned true.
      l.a = if (testModeDisabled) false else testMode
      var branchKey: String?
      if (TextUtils.isEmpty(null)) {
        // In test mode the test key is tried first, then the live key at 216.
        val keyName = if (l.a) "io.branch.sdk.BranchKey.test" else "io.branch.sdk.BranchKey"
        // Read the key from the manifest meta-data first
        branchKey = try {
          val applicationInfo = application.packageManager
              .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
          if (applicationInfo.metaData == null) {
            null
          } else {
            var key = applicationInfo.metaData.getString(keyName)
            if (key == null && l.a) {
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
        a0.a("Warning: Please enter your branch_key in your project's Manifest file!")
        // With no key found, the literal "bnc_no_value" is passed to D instead.
        keyChanged = d.v.c.D("bnc_no_value")
      } else {
        keyChanged = d.v.c.D(branchKey)
      }
      if (keyChanged) {
        d.v.j_3.clear()
        d.v.g.a()
      }
      d.v.e_4 = application.applicationContext
      d.w = true
      val instance = d.v ?: throw NullPointerException()
      try {
        instance.t = e_2()
        application.unregisterActivityLifecycleCallbacks(instance.t)
        application.registerActivityLifecycleCallbacks(instance.t)
        d.x = true
      } catch (ex: NoSuchMethodError) {
        d.x = false
        d.w = false
        a0.a("BranchApp class can be used only with API level 14 or above. Please make sure your minimum API level supported is 14. If you wish to use API level below 14 consider calling getInstance(Context) instead.")
      } catch (ex: NoClassDefFoundError) {
        d.x = false
        d.w = false
        a0.a("BranchApp class can be used only with API level 14 or above. Please make sure your minimum API level supported is 14. If you wish to use API level below 14 consider calling getInstance(Context) instead.")
      }
    }
    // This block runs on every call, even when setup above was skipped.
    val branch = d.v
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
        Thread(h(preinstallPath, branch, application)).start()
      }
    }
  }

}
