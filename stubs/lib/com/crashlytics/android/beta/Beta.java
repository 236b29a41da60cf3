// Stand-in for com.crashlytics.android.beta.Beta (Fabric's Beta kit, served by no registry); only the members the app calls.
package com.crashlytics.android.beta;

import io.fabric.sdk.android.Kit;

public class Beta extends Kit<Boolean> {
}
