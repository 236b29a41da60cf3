/*
 * Reacts to the outcome of an add-charge request, which arrives as a pair of success message and
 * failure. It always stops the submit button's progress first. It then shows an error on the
 * charge field when a failure is present, or hands the success message back to the calling
 * activity and closes the screen. When both halves are null, only the progress is hidden.
 */
package app.charters.additional

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.base.ResourceIds
import app.api.failure.ApiResult
import app.util.ViewUtils
import com.google.android.material.textfield.TextInputEditText
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.reservations.additional_charters.AdditionalChargeScreen

class AddChargeResultObserver(private val screen: AdditionalChargeScreen) : Observer<Pair<String?, ApiResult?>> {
    override fun onChanged(t: Pair<String?, ApiResult?>) {
        screen.findViewById<ProgressButton>(ResourceIds.addChargeGta).hideProgress()
        t.second?.let {
            val newInput = screen.findViewById<TextInputEditText>(ResourceIds.charge)
            // The failure type picks the text: NoConnection uses the no-connection string,
            // ApiFailure shows its own message, and any other ApiResult falls back to the default
            // server error.
            when (t.second) {
                is ApiResult.NoConnection -> {
                    ViewUtils.showError(
                        newInput,
                        screen.getString(R.string.no_connection),
                        screen.assets,
                        0
                    )
                }
                is ApiResult.ApiFailure -> {
                    ViewUtils.showError(
                        newInput,
                        (t.second as ApiResult.ApiFailure).message,
                        screen.assets,
                        0
                    )
                }
                else -> {
                    ViewUtils.showError(
                        newInput,
                        screen.getString(R.string.default_server_error_message),
                        screen.assets,
                        0
                    )
                }
            }
        } ?: run {
            t.first?.let {
                val data = Intent()
                data.putExtra("add_charge_success_message", t.first)
                screen.setResult(Activity.RESULT_OK, data)
                screen.finish()
            }
        }
    }
}
