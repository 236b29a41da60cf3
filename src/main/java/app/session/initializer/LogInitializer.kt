package app.session.initializer

import android.app.Application
import app.ui.util.CrashReportingTree

class LogInitializer : AppInitializer {


  override fun initialize(application: Application) {
    // Each call passes a newly created CrashReportingTree to f1.a.a.a.
    f1.a.a.a(CrashReportingTree())
  }
}
