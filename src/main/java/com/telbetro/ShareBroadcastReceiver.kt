/*
 * Logs which app the user picked from a share chooser, with the same data sent to Firebase
 * Analytics, Facebook app events and Branch. The receiver reads the chosen component from the
 * callback intent and resolves its package to a display label. That label is logged as the share
 * method on all three services, with "content" fixed to "code".
 */
package com.telbetro

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import com.facebook.appevents.AppEventsLogger

import io.branch.referral.util.BranchEvent

class ShareBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val pack = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        // With no chosen component the package name falls back to an empty string.
        val packageName = pack?.packageName ?: ""
        val packageManager = context.packageManager
        val info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        // The readable app label, not the package name, is what gets reported as the method.
        val str = packageManager.getApplicationLabel(info).toString()
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.METHOD, str)
        params.putString("content", "code")
        FirebaseAnalytics.getInstance(context.applicationContext)
            .logEvent("content", params)

        val logger = AppEventsLogger.newLogger(context.applicationContext)
        // The same Bundle is reused, so Facebook gets the method and content keys under the event
        // name "Share".
        logger.logEvent("Share", params)

        val tracker = BranchEvent("Share")
        // These Branch properties repeat the Bundle keys so all three services carry matching
        // data.
        tracker.addCustomDataProperty("method", str)
        tracker.addCustomDataProperty("content", "code")
        tracker.logEvent(context)
    }
}
