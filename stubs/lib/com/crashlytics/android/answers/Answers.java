// Stand-in for com.crashlytics.android.answers.Answers (Fabric's Answers kit, served by no registry); only the members the app calls.
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit<Boolean> {
}
