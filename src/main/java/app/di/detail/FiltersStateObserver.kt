/*
 * Renders FiltersViewModel.State emissions into the SalesFilterFragment view. A Success passes the
 * loaded filters to the fragment's option states, hides the error screen and seeds the shared
 * location holder. An Error shows the error screen with a message picked by the failure type.
 * Values of any other type match no branch and are ignored. Every branch calls requireView, so
 * values must only arrive while the fragment has a view.
 */
package app.di.detail

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.api.failure.ApiResult
import app.base.ResourceIds
import app.util.hide
import app.util.show
import com.telbetro.R

class FiltersStateObserver<T>(
    private val fragment: SalesFilterFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        when (value) {
            is FiltersViewModel.State.Success -> {
                val filters = value.filter

                fragment.updateOptionStates(filters)

                with(fragment.requireView()) {
                    val err = findViewById<ConstraintLayout>(ResourceIds.errorScreen)
                    err.hide()
                    val locationHolder = fragment.sharedViewModelOf().locationListHolder
                    val locations = filters.locations

                    // Only the first loaded location list is stored. Later reloads caused by
                    // toggling options leave an already set list untouched.
                    if (locationHolder.locations == null) {
                        locationHolder.locations = locations
                    }
                }
            }
            is FiltersViewModel.State.Error -> {
                with(fragment.requireView()) {
                    val err = findViewById<ConstraintLayout>(ResourceIds.errorScreen)
                    err.show()


                    // The message text depends only on whether the failure is NoConnection.
                    when (value.failure) {
                        is ApiResult.NoConnection -> {
                            val err = findViewById<TextView>(ResourceIds.errorMessage)
                            err.text = fragment.getString(R.string.no_connection)
                            findViewById<Button>(ResourceIds.retry).show()
                        }
                        else -> {
                            val err = findViewById<TextView>(ResourceIds.errorMessage)
                            err.text = fragment.getString(R.string.default_server_error_message)

                            // The retry button is hidden only for non-connection errors. The
                            // NoConnection branch shows it.
                            findViewById<Button>(ResourceIds.retry).hide()
                        }
                    }
                }
            }
        }
    }
}
