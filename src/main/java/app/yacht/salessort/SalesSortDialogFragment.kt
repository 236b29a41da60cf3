/*
 * Bottom sheet with six sort rows, each reporting a SortOrder to the SalesViewModel scoped to the
 * host activity. Because of that scope, other screens in the same activity read the same view
 * model instance. Click listeners are set before the row named by the integer argument
 * "initial_sort_order" is checked. When there are no arguments, no row is checked.
 */
package app.yacht.salessort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.sales.list.SalesViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telbetro.R
import com.telbetro.widgets.CheckableFilterRow

class SalesSortDialogFragment : BottomSheetDialogFragment() {

    /**
     * The view model is created lazily on first use, which is the first row click, and is shared
     * through the activity's ViewModel store.
     */
    val viewModel by lazy { ViewModelProviders.of(requireActivity())[SalesViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, used with the app's bottom sheet theme.
        setStyle(0, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.sales_sort_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CheckableFilterRow>(R.id.priceHigh).setOnClickListener { viewModel.sortChanged(SortOrder.PRICE_HIGH) }
        requireView().findViewById<CheckableFilterRow>(R.id.priceLow).setOnClickListener { viewModel.sortChanged(SortOrder.PRICE_LOW) }
        requireView().findViewById<CheckableFilterRow>(R.id.lengthLarge).setOnClickListener { viewModel.sortChanged(SortOrder.LENGTH_HIGH) }
        requireView().findViewById<CheckableFilterRow>(R.id.lengthSmall).setOnClickListener { viewModel.sortChanged(SortOrder.LENGTH_LOW) }
        requireView().findViewById<CheckableFilterRow>(R.id.nameA).setOnClickListener { viewModel.sortChanged(SortOrder.NAME_ASC) }
        requireView().findViewById<CheckableFilterRow>(R.id.nameZ).setOnClickListener { viewModel.sortChanged(SortOrder.NAME_DESC) }

        arguments?.let {
            // getInt returns 0 when the key is missing, so arguments without it check priceHigh.
            // The numbers 0 to 5 follow the row order of the listeners above. Any other value
            // throws IllegalArgumentException from onViewCreated.
            when (it.getInt("initial_sort_order")) {
                0 -> { requireView().findViewById<CheckableFilterRow>(R.id.priceHigh).setChecked(true) }
                1 -> { requireView().findViewById<CheckableFilterRow>(R.id.priceLow).setChecked(true) }
                2 -> { requireView().findViewById<CheckableFilterRow>(R.id.lengthLarge).setChecked(true) }
                3 -> { requireView().findViewById<CheckableFilterRow>(R.id.lengthSmall).setChecked(true) }
                4 -> { requireView().findViewById<CheckableFilterRow>(R.id.nameA).setChecked(true) }
                5 -> { requireView().findViewById<CheckableFilterRow>(R.id.nameZ).setChecked(true) }
                else -> throw IllegalArgumentException("\$ not handled as sort order")
            }
        }
    }
}
