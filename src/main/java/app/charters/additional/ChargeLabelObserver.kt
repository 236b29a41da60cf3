/*
 * When a label is chosen, copies it into the screen's label field, then passes the current charge
 * text to updateSubmitState so the submit state is recalculated with the new label.
 */
package app.charters.additional

import androidx.lifecycle.Observer
import app.base.ResourceIds
import com.google.android.material.textfield.TextInputEditText
import com.telbetro.reservations.additional_charters.AdditionalChargeScreen

class ChargeLabelObserver(private val screen: AdditionalChargeScreen) : Observer<String> {
    override fun onChanged(t: String?) {
        screen.findViewById<TextInputEditText>(ResourceIds.chargeLabel).setText(t)
        val editText = screen.findViewById<TextInputEditText>(ResourceIds.charge)
        screen.updateSubmitState(editText.text.toString())
    }
}
