package app.session.initializer

import android.app.Application
import e.f.a.d.e0

class TrackingInitializer : AppInitializer {

  override fun initialize(application: Application) {
    // Reporting, update and survey parts are built, then installed together on application.
    val surveyConfig = e0(1.0f, null, null, false)
    val reportingKit = e.f.a.b.b()
    val updateKit = e.f.a.c.a()
    x0.b.a.a.f.f(application, e.f.a.a(reportingKit, updateKit, surveyConfig))
  }
}
