/*
 * Shows the additional charge labels as a bottom sheet and reports the chosen one through the
 * activity's AdditionalChargeViewModel. Options come from a string array resource and are shown by
 * OptionsAdapter. A tap posts the label to the shared model and dismisses the sheet.
 */
package app.charters.additional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.touch.RecyclerTouchListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telbetro.R

class AdditionalChargeDialog : BottomSheetDialogFragment() {
    /**
     * Scoped to the activity rather than the fragment, so the sheet and its host share one model;
     * it is resolved lazily on the first tap.
     */
    private val viewModel: AdditionalChargeViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(AdditionalChargeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.additional_charges_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val options = resources.getStringArray(R.array.additional_charges_options)
        // If the inflated root is not a RecyclerView, the list is never attached and nothing is
        // shown.
        val optionRv = view as? RecyclerView
        val adapter = OptionsAdapter()
        optionRv?.adapter = adapter
        optionRv?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter.options.addAll(options.toList())
        // The options list is filled directly, so the adapter must be told that the whole data set
        // changed.
        adapter.notifyDataSetChanged()
        optionRv?.addOnItemTouchListener(RecyclerTouchListener(requireContext(),
            optionRv,
            object : RecyclerTouchListener.ClickListener {
                override fun onItemClick(rvView: View, position: Int) {
                    val option = adapter.options[position]
                    viewModel.mutableLabel.postValue(option)
                    C2()
                }
            }))
    }

    /**
     * Closes the sheet once an option has been chosen.
     */
    private fun C2() = dismiss()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
