/*
 * Holds the apply-button state for the delete confirmation, recomputed from the full input text on
 * every change.
 */
package app.auth.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DeleteAccountViewModel : ViewModel() {
    private val applyState = MutableLiveData<ApplyButtonState>()
    val applyStateObservable: LiveData<ApplyButtonState> =
        applyState

    fun onInputChanged(input: String) {
        // Exact, case-sensitive match. DELETE enables the button, while delete, DELETE with a
        // trailing space, or empty text disables it. A value is set on every call, even when the
        // state does not change.
        if ("DELETE" == input) {
            applyState.value = ApplyButtonState.Enabled
        } else {
            applyState.value = ApplyButtonState.Disabled
        }
    }

}
