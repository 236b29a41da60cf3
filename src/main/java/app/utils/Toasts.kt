package app.utils

import android.content.Context
import app.util.showToast
import com.telbetro.R

/**
 * Tells the user that something went wrong, with the default server error message.
 */
fun Context.showErrorToast() {
    showToast(getString(R.string.default_server_error_message))
}
