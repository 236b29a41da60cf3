/*
 * Store implementation built from an Android SharedPreferences instance.
 */
package app.preferences

import android.content.SharedPreferences
import app.core.domain.preferences.Store

class SharedPreferencesStore(sharedPreferences: SharedPreferences) : Store
