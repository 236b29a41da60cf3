/*
 * One startup step, handed the Application so it can configure a library or service.
 */
package app.session.initializer

import android.app.Application

interface AppInitializer {

  fun initialize(application: Application)
}
