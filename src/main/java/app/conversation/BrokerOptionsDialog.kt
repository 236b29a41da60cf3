/*
 * A bottom sheet offering two broker actions from the conversation screen. It shares the
 * activity-scoped ConversationViewModel, so an option picked here posts a reservation action that
 * the screen's observers then handle. Each option row gets its own listener, which is told apart
 * by a numeric code.
 */
package app.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.base.ResourceIds
import app.util.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telbetro.R

class BrokerOptionsDialog: BottomSheetDialogFragment() {

    /**
     * The model is scoped to the activity rather than this fragment, so actions posted here reach
     * the same instance the conversation screen observes.
     */
    private val viewModel: ConversationViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(ConversationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.conversation_broker_options_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Option codes: 0 is the yacht info row and 1 is the owner details row. The listener
        // switches on these values.
        view.findViewById<TextView>(ResourceIds.yachtInfo).setOnClickListener(BrokerOptionClickListener(0, this))
        view.findViewById<TextView>(ResourceIds.ownerDetails).setOnClickListener(BrokerOptionClickListener(1, this))
    }

    class BrokerOptionClickListener(private val option: Int, private val dialog: BrokerOptionsDialog) : View.OnClickListener{

        override fun onClick(v: View) {
            when (option) {
                0 -> {
                    // Option 0 always posts action 0 without any check.
                    dialog.viewModel.postReservationAction(0)
                    dialog.dismiss()
                }
                1 -> {
                    // Owner details are posted as action 2 only when the current UI model has a
                    // yacht owner. Otherwise a toast explains that no details exist, and no action
                    // is posted.
                    if (dialog.viewModel.uiModelLive.value?.yachtOwner != null) {
                        dialog.viewModel.postReservationAction(2)
                    } else {
                        dialog.activity?.let {
                            ViewUtils.showToast(it, dialog.getString(R.string.no_owner_detail))
                        }
                    }
                    // The sheet closes in both cases, including when only the toast was shown.
                    dialog.dismiss()
                }
            }
        }
    }
}
