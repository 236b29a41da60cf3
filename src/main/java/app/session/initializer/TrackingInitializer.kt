/*
 * Starts Fabric with one Crashlytics kit built from an Answers kit, a Beta kit and a
 * CrashlyticsCore with fixed arguments; each call creates all three anew.
 */
package app.session.initializer

import android.app.Application
import com.crashlytics.android.core.CrashlyticsCore

class TrackingInitializer : AppInitializer {

  override fun initialize(application: Application) {
    val surveyConfig = CrashlyticsCore(1.0f, null, null, false)
    val reportingKit = com.crashlytics.android.answers.Answers()
    val updateKit = com.crashlytics.android.beta.Beta()
    io.fabric.sdk.android.Fabric.with(application, com.crashlytics.android.Crashlytics(reportingKit, updateKit, surveyConfig))
  }
}
