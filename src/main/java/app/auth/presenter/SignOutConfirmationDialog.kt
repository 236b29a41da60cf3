/*
 * Shows a plain sign-out confirmation dialog with two buttons. Cancel dismisses it. Apply emits
 * signOutEvent on the activity-scoped SignOutViewModel and does not dismiss, so signing out and
 * closing fall to whoever observes that event. There is no input gate, so apply works at once.
 */
package app.auth.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import app.base.ResourceIds
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton

class SignOutConfirmationDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sign_out_confirmation_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These codes must match the when branches in onClick; a code with no branch makes its
        // button do nothing.
        view.findViewById<ProgressButton>(ResourceIds.progressButton_sign_out_cancel)
            .setOnClickListener(ButtonClickListener(0, this))

        view.findViewById<ProgressButton>(ResourceIds.progressButton_sign_out_apply)
            .setOnClickListener(ButtonClickListener(1, this))
    }

    // buttonId: 0 = cancel, 1 = apply
    class ButtonClickListener(
        private val buttonId: Int,
        private val dialog: SignOutConfirmationDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (buttonId) {
                0 -> dialog.dismiss()
                1 -> {
                    // activity!! requires the dialog to still be attached. The activity scope
                    // makes this the same SignOutViewModel instance that others in that activity
                    // obtain.
                    val signOutViewModel = ViewModelProviders.of(dialog.activity!!)
                        .get(SignOutViewModel::class.java)
                    signOutViewModel.signOutEvent.value = Unit
                }
            }
        }
    }
}
