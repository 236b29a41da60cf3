/*
 * Holds the app's SharedPreferences for callers such as SaveSortKeyAction.
 */
package app.data.common

import android.content.SharedPreferences
import app.search.filter.listener.RangeListener

class SharedPreferencesStore(
    @JvmField
    val preferences: SharedPreferences
) : RangeListener
