/*
 * An AppInitializer whose initialize has an empty body, so calling it has no effect.
 */
package app.session.initializer

import android.app.Application

class NoOpInitializer : AppInitializer {
  override fun initialize(application: Application) {

  }
}
