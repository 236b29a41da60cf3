package app.branch

import android.content.Intent

/**
 * Holds the intent to navigate to and whether the user needs to be logged in first.
 */
data class BranchIntent(val navigationIntent: Intent, val needsLogin: Boolean)
