package app.core.domain.preferences

/**
 * A key-value settings store. app.preferences.SharedPreferencesStore is the one backed by
 * SharedPreferences.
 */
interface Store
