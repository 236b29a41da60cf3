package app.session.initializer

import android.app.Application
import com.telbetro.R

class RemoteConfigInitializer : AppInitializer {

  override fun initialize(application: Application) {
    val config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
    // The key/value entries of the bundled defaults XML become the defaults.
    config.setDefaultsAsync(R.xml.remote_config_defaults)
    config.activate()
    config.fetch()
  }
}
