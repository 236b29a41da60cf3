// Stand-in for com.crashlytics.android.Crashlytics (Fabric's Crashlytics kit, served by no registry); only the members the app calls.
package com.crashlytics.android;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.beta.Beta;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {

    public final Answers answers;
    public final Beta beta;
    public final CrashlyticsCore core;

    public Crashlytics(Answers answers, Beta beta, CrashlyticsCore core) {
        this.answers = answers;
        this.beta = beta;
        this.core = core;
    }

    public static void setUserIdentifier(String identifier) {
    }

    public static void setUserEmail(String email) {
    }

    public static void setUserName(String name) {
    }

    /**
     * These static calls record nothing here, unlike Crashlytics, which keeps them for crash
     * reports.
     */
    public static void log(String message) {
    }

    public static void logException(Throwable throwable) {
    }
}
