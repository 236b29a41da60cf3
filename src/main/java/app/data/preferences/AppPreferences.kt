package app.data.preferences

import android.content.SharedPreferences

/**
 * The app's stored preferences, handed to the splash presenter.
 */
class AppPreferences(val preferences: SharedPreferences)
