package app.session.initializer

import android.app.Application
import deeplink.BranchDeepLinkHandler
import com.onesignal.OneSignal
import com.stripe.android.PaymentConfiguration

class SdkInitializer : AppInitializer {

  override fun initialize(application: Application) {
    OneSignal.initWithContext(application)

    OneSignal.unsubscribeWhenNotificationsAreDisabled(true)

    OneSignal.notificationOpenedHandler = BranchDeepLinkHandler(application)

    // OneSignal.fireCallbackForOpenedNotifications() runs only when OneSignal.initDone is true after the handler is set.
    if (OneSignal.initDone) {
      OneSignal.fireCallbackForOpenedNotifications()
    }

    // The app's Stripe key, under which the card form and Google Pay tokenize cards (a placeholder test key).
    PaymentConfiguration.init(application, "pk_test_placeholder")

  }
}
