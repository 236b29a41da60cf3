package app.core.common

import android.content.Context

/** Keeps a parameter of an opened link, such as a referral code, in the app's preferences. */
fun Context.storeLinkParameter(parameter: Pair<String, String>) {
    getSharedPreferences("link_parameters", Context.MODE_PRIVATE)
        .edit()
        .putString(parameter.first, parameter.second)
        .apply()
}
