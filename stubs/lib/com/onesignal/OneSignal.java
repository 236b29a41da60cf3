// Stand-in for com.onesignal.OneSignal (OneSignal Android SDK 4.x, served by no registry); only the members the app calls.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public static OSNotificationOpenedHandler notificationOpenedHandler;

    public static boolean initDone;

    /**
     * Does nothing here and leaves initDone false, unlike OneSignal, which sets up push for the
     * app.
     */
    public static void initWithContext(Context context) {
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean set) {
    }

    public static void setExternalUserId(String externalId, String externalIdAuthHash,
            OSExternalUserIdUpdateCompletionHandler completionCallback) {
    }

    public static void removeExternalUserId() {
    }

    public static void fireCallbackForOpenedNotifications() {
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSExternalUserIdUpdateCompletionHandler {
    }
}
