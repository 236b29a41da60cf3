package com.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics

/** True when the fine location permission has been granted to the app. */
fun Context.hasLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

/** Logs the event to Firebase Analytics with each parameter as a string value. */
fun Activity.sendAnalyticsEvent(eventName: String, eventParameters: Map<String, String>) {
    val bundle = Bundle()
    for ((key, value) in eventParameters) bundle.putString(key, value)
    FirebaseAnalytics.getInstance(this).logEvent(eventName, bundle)
}
