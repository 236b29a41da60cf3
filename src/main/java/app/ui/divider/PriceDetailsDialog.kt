/*
 * Shows a fixed price breakdown (duration, subtotal, tax, card fee and total) in a bottom sheet.
 * newInstance stores seven ready-made display strings in the fragment arguments, and
 * onCreateDialog reads them back by the same keys into the matching TextViews, so the key strings
 * in both methods must stay identical. No formatting or arithmetic happens here; callers pass
 * finished text.
 */
package app.ui.divider

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telbetro.R

class PriceDetailsDialog : BottomSheetDialogFragment() {
    companion object {
        /**
         * Create new instance of this Dialog
         */
        @JvmStatic fun newInstance(
            durationLength: String,
            subtotalAmountLabel: String,
            taxLabel: String,
            taxAmountLabel: String,
            creditCardFeeLabel: String,
            creditCardFeeAmountLabel: String,
            totalAmountLabel: String
        ): PriceDetailsDialog {
            val priceDetailsDialog = PriceDetailsDialog()

            val args = Bundle()
            args.putString("DURATION_LENGTH", durationLength)
            args.putString("SUBTOTAL_AMOUNT_LABEL", subtotalAmountLabel)
            args.putString("TAX_LABEL", taxLabel)
            args.putString("TAX_AMOUNT_LABEL", taxAmountLabel)
            // The card-fee label and amount are stored under CREDIT_CARD_ keys, whose names differ
            // from the parameter names; onCreateDialog reads these same keys.
            args.putString("CREDIT_CARD_LABEL", creditCardFeeLabel)
            args.putString("CREDIT_CARD_AMOUNT_LABEL", creditCardFeeAmountLabel)
            args.putString("TOTAL_AMOUNT_LABEL", totalAmountLabel)

            // The fragment framework keeps arguments and restores them when the fragment is
            // recreated, so the labels survive configuration changes.
            priceDetailsDialog.arguments = args

            return priceDetailsDialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val view = View.inflate(context, R.layout.dialog_price_details, null)

        //Set view labels
        val durationCharterLabel: TextView = view.findViewById(R.id.textView_priceDetailsDialog_durationLabel)
        // If arguments are absent or a key is missing, the value is null, which TextView shows as
        // empty text.
        durationCharterLabel.text = arguments?.getString("DURATION_LENGTH")

        val durationSubtotalAmountLabel: TextView = view.findViewById(R.id.textView_priceDetailsDialog_subtotalLabel)
        durationSubtotalAmountLabel.text = arguments?.getString("SUBTOTAL_AMOUNT_LABEL")

        val taxLabel: TextView = view.findViewById(R.id.textView_priceDetailsDialog_taxLabel)
        taxLabel.text = arguments?.getString("TAX_LABEL")

        val taxAmountLabel: TextView = view.findViewById(R.id.textView_priceDetailsDialog_taxAmountLabel)
        taxAmountLabel.text = arguments?.getString("TAX_AMOUNT_LABEL")

        val totalLabel: TextView = view.findViewById(R.id.textView_priceDetailsDialog_totalAmountLabel)
        totalLabel.text = arguments?.getString("TOTAL_AMOUNT_LABEL")

        val cardFeeLabel: TextView = view.findViewById(R.id.textView_priceDetailsDialog_cardFeeLabel)
        cardFeeLabel.text = arguments?.getString("CREDIT_CARD_LABEL")

        val cardFeeAmountLabel: TextView = view.findViewById(R.id.textView_priceDetailsDialog_cardFeeAmountLabel)
        cardFeeAmountLabel.text = arguments?.getString("CREDIT_CARD_AMOUNT_LABEL")

        dialog.setContentView(view)

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is built, and onCreate comes before onCreateDialog,
        // so the sheet theme applies to the dialog created there.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
