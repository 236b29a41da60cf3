package app.session.initializer

import android.app.Application
import deeplink.BranchDeepLinkHandler
import com.onesignal.OneSignal

class SdkInitializer : AppInitializer {

  override fun initialize(application: Application) {
    OneSignal.initWithContext(application)

    OneSignal.unsubscribeWhenNotificationsAreDisabled(true)

    OneSignal.notificationOpenedHandler = BranchDeepLinkHandler(application)

    // OneSignal.fireCallbackForOpenedNotifications() runs only when OneSignal.initDone is true after the handler is set.
    if (OneSignal.initDone) {
      OneSignal.fireCallbackForOpenedNotifications()
    }

  }
}
