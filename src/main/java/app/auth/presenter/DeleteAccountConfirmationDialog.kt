/*
 * Shows a full-height bottom sheet that asks the user to confirm account deletion. Each edit of
 * the input goes to an activity-scoped DeleteAccountViewModel. The dialog observes that model's
 * Enabled or Disabled state to switch the apply button on or off. Close and cancel only dismiss
 * the sheet. Apply emits deleteAccountEvent on the activity-scoped SignOutViewModel and leaves the
 * dialog open, so acting on the event falls to that event's observers. Both view models come from
 * the activity, so they outlive the dialog and are shared with anything else in that activity.
 */
package app.auth.presenter

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import app.base.ResourceIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton

class DeleteAccountConfirmationDialog : BottomSheetDialogFragment() {

    /**
     * Created on first use, which is the observe call in onViewCreated. requireActivity throws if
     * the fragment is not attached at that point. Because the model is activity-scoped, it keeps
     * its last state between showings, and a new observer receives that state at once.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(DeleteAccountViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet frame belongs to the BottomSheetDialog's own container, not to this fragment's
        // inflated layout, so it is looked up through the dialog once the dialog is shown.
        dialog.setOnShowListener {
            // Fully expand the sheet once the dialog is shown
            val bottomSheet = (this.dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                // Setting peek height to the full height, together with skipCollapsed and
                // isHideable, makes the sheet open expanded. A downward drag then hides it instead
                // of stopping at a collapsed position.
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isHideable = true
                    peekHeight = bottomSheet.height
                }
            }
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.delete_account_confirmation_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The integer given to each listener selects its branch in ButtonClickListener.onClick, so
        // the codes here and the when branches there must stay in step.
        view.findViewById<AppCompatImageView>(ResourceIds.imageView_deleteAccount_close)
            .setOnClickListener(ButtonClickListener(0, this))

        view.findViewById<ProgressButton>(ResourceIds.progressButton_deleteAccount_apply)
            .setOnClickListener(ButtonClickListener(1, this))

        view.findViewById<ProgressButton>(ResourceIds.progressButton_deleteAccount_cancel)
            .setOnClickListener(ButtonClickListener(2, this))

        val editText = view.findViewById<TextInputEditText>(ResourceIds.editText_deleteAccount_input)
        // afterTextChanged fires after every change, so the view model re-evaluates the whole text
        // on each keystroke. A null Editable becomes the string "null", which disables apply.
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onInputChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The LiveData starts with no value, so this block does not run until the first edit or a
        // state left from an earlier showing. Until then the button keeps whatever state the
        // layout gives it.
        viewModel.applyStateObservable.observe(this) {
            val applyButton = view.findViewById<ProgressButton>(ResourceIds.progressButton_deleteAccount_apply)
            when (it) {
                is ApplyButtonState.Enabled -> {
                    // Both flags move together, so the button's enabled look and its click
                    // handling never disagree.
                    applyButton.apply {
                        isClickable = true
                        isEnabled = true
                    }
                }
                is ApplyButtonState.Disabled -> {
                    applyButton.apply {
                        isClickable = false
                        isEnabled = false
                    }
                }
            }
        }

    }

    // buttonId: 0 = close, 1 = apply, 2 = cancel
    class ButtonClickListener(
        private val buttonId: Int,
        private val dialog: DeleteAccountConfirmationDialog
    ) : View.OnClickListener {
        /**
         * Apply checks nothing itself. It relies on the button being disabled unless the text is
         * exactly DELETE.
         */
        override fun onClick(v: View?) {
            when (buttonId) {
                0 -> dialog.dismiss()
                1 -> {
                    // activity!! throws if the fragment is no longer attached, so this must only
                    // run while the dialog sits in an activity. The activity scope returns the
                    // same SignOutViewModel instance that others in that activity get.
                    val signOutViewModel = ViewModelProviders.of(dialog.activity!!)
                        .get(SignOutViewModel::class.java)
                    // The Unit payload carries nothing; only the emission itself signals that
                    // deletion was confirmed.
                    signOutViewModel.deleteAccountEvent.value = Unit
                }
                2 -> dialog.dismiss()
            }
        }
    }
}
