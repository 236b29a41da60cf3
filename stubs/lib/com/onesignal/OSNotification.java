// Stand-in for com.onesignal.OSNotification (OneSignal Android SDK 4.x, served by no registry); only the members the app calls.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {

    private JSONObject additionalData;

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
