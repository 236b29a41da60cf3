/*
 * Guards a Stetho setup that adds the WebKit inspector modules.
 */
package app.session.initializer

import android.app.Application
import com.facebook.stetho.Stetho

class StethoInitializer : AppInitializer {

  override fun initialize(application: Application) {
    // The literal is compared with itself, which always matches, so the negated test is false and
    // Stetho.initialize never runs.
    if (!"production".equals("production", true)) {
      Stetho.initialize(
          Stetho.newInitializerBuilder(application)
              .enableWebKitInspector(
                  Stetho.defaultInspectorModulesProvider(application))
              .build()
      )
    }
  }
}
