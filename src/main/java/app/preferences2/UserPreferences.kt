/*
 * Pairs a Context with the user's chosen length unit string.
 */
package app.preferences2

import android.content.Context

class UserPreferences(
        @JvmField
        val context: Context,
        @JvmField val lengthUnit: String
)
