package app.session.initializer

import android.app.Application
import app.ui.util.CrashReportingTree

class LogInitializer : AppInitializer {


  override fun initialize(application: Application) {
    // Each call passes a newly created CrashReportingTree to timber.log.Timber.plant.
    timber.log.Timber.plant(CrashReportingTree())
  }
}
