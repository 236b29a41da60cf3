// Stand-in for com.crashlytics.android.core.CrashlyticsListener (Fabric's Crashlytics core kit, served by no registry); named by the CrashlyticsCore constructor.
package com.crashlytics.android.core;

public interface CrashlyticsListener {
}
