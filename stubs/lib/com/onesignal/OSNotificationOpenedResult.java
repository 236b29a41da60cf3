// Stand-in for com.onesignal.OSNotificationOpenedResult (OneSignal Android SDK 4.x, served by no registry); only the members the app calls.
package com.onesignal;

public class OSNotificationOpenedResult {

    private OSNotification notification;

    public OSNotification getNotification() {
        return notification;
    }
}
