// Stand-in for com.google.android.gms.wallet.AutoResolveHelper (play-services-wallet, served by no registry); only the members the app calls.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {

    private AutoResolveHelper() {
    }

    /**
     * The real helper opens the Google Pay sheet and delivers its answer to onActivityResult with
     * requestCode; without Google Pay there is nothing to open and no result is delivered.
     */
    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
    }
}
