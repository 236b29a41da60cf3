/*
 * Reads two Firebase Remote Config values, reports an update when the remote version code exceeds
 * this build's code, and passes the force flag through unchanged.
 */
package app.di.instance

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Single

class RemoteUpdateChecker : UpdateChecker {

    override fun fetchUpdateInfo(): Single<UpdateCheckerInfo> {
        val remoteUpdateInfo = FirebaseRemoteConfig.getInstance()
        val latestVersionCode = remoteUpdateInfo.getLong("android_current_version_code")
        val forceUpdate = remoteUpdateInfo.getBoolean("android_force_update")

        // 2749 is the version code of this build
        val isUpdateAvailable = 2749 < latestVersionCode

        // Single.just means the values are read when fetchUpdateInfo is called, not on
        // subscription.
        return Single.just(UpdateCheckerInfo(newVersionAvailable = isUpdateAvailable, forceUpdate = forceUpdate))
    }
}
