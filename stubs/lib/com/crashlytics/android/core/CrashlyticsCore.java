// Stand-in for com.crashlytics.android.core.CrashlyticsCore (Fabric's Crashlytics core kit, served by no registry); only the members the app calls.
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.services.network.PinningInfoProvider;

public class CrashlyticsCore extends Kit<Void> {

    public final float delay;
    public final CrashlyticsListener listener;
    public final PinningInfoProvider pinningInfo;
    public final boolean disabled;

    public CrashlyticsCore(float delay, CrashlyticsListener listener, PinningInfoProvider pinningInfo,
            boolean disabled) {
        this.delay = delay;
        this.listener = listener;
        this.pinningInfo = pinningInfo;
        this.disabled = disabled;
    }
}
