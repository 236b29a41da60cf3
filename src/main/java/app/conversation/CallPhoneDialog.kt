/*
 * A dialog that shows a phone number passed in its arguments and places a call to it. Tapping call
 * dials at once if call permission is granted; otherwise it asks for permission. When the
 * permission result comes back granted, the call is placed from the same argument.
 */
package app.conversation

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.base.ResourceIds
import app.util.ViewUtils
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton

class CallPhoneDialog: DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_broker_call, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The number is read under the argument key "Phone key". If it is missing, the label is
        // empty.
        val phone = arguments?.getString("Phone key")
        view.findViewById<TextView>(ResourceIds.textView_dialogBrokerCall_phone).text = phone
        view.findViewById<ProgressButton>(ResourceIds.progressButton_dialogBrokerCall_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<ProgressButton>(ResourceIds.progressButton_dialogBrokerCall_call).setOnClickListener {
            // The click is ignored when the fragment is no longer attached to a context.
            val context = context ?: return@setOnClickListener
            if (ViewUtils.isCallPermissionGranted(context)) {
                // A missing number becomes an empty string, so the call intent gets a bare "tel:"
                // URI.
                callPhone(phone.orEmpty())
            } else {
                activity?.let {
                    ViewUtils.requestCallPermission(it)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The call is placed only for request code 1425 with the first permission granted. An
        // empty result array, which a cancelled request can give, does nothing.
        if (1425 == requestCode
                && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The number is read again from the arguments because the click handler's local value
            // is not kept.
            val phone = arguments?.getString("Phone key")
            callPhone(phone.orEmpty())
        }
    }

    private fun callPhone(phone: String) {
        // ACTION_CALL dials directly without the dialer confirmation, which is why the CALL_PHONE
        // permission is checked first.
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
    }
}
