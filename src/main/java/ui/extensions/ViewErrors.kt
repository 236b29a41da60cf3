package ui.extensions

import android.content.res.AssetManager
import android.view.View
import app.util.showMessage

/**
 * Shows an error message anchored to this view, in the app font, for the given snackbar duration.
 */
fun View.showError(message: String, assets: AssetManager, duration: Int) = showMessage(message, assets, duration)
