/*
 * Shows a list of prices in a bottom sheet that opens fully expanded. onCreate runs first: it
 * reads the fragment arguments and builds a SectionedItemAdapter from two view-type delegates and
 * the serialized item list. onCreateDialog then inflates the layout, attaches that adapter to the
 * recycler, picks the title and wires the close button.
 */
package app.ui.divider

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter2.ViewTypeDelegate
import app.list.item.ListItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telbetro.R
import java.util.ArrayList

class DetailPricesDialog : BottomSheetDialogFragment() {

    private var adapter: SectionedItemAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The Material superclass returns a BottomSheetDialog, which BottomSheetExpander depends
        // on when it casts the dialog on show.
        val dialog = super.onCreateDialog(savedInstanceState)

        val view = View.inflate(context, R.layout.yacht_detail_prices_screen, null)

        //Recycler items
        val recyclerView = view.findViewById<RecyclerView>(R.id.detail_prices_recycler)
        val linearLayoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter

        //Close button
        val button = view.findViewById<ImageView>(R.id.detail_prices_close)
        button.setOnClickListener { dismiss() }

        val upperLabel = view.findViewById<TextView>(R.id.yacht_detail_price_screen_title)
        // Only the presence of the is_season_price key matters; its value is never read, so even
        // false selects the season title.
        val title = if (arguments?.containsKey("is_season_price") == true) getString(R.string.season_prices_title) else getString(R.string.prices_title)
        upperLabel.text = title

        dialog.setContentView(view)

        // this forces the sheet to appear fully expanded
        dialog.setOnShowListener(BottomSheetExpander(dialog))

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // Missing arguments and a missing weekly key both count as false.
        val weekly = bundle?.getBoolean("weekly") == true

        // view type 4: season prices, view type 5: plain price list
        val viewTypeDelegates = SparseArrayCompat<ViewTypeDelegate<*, *>>(2)
        viewTypeDelegates.put(
            4, SeasonPriceDelegate(weekly)
        )
        viewTypeDelegates.put(
            5, DetailPricesDelegate(weekly)
        )

        adapter = SectionedItemAdapter(viewTypeDelegates, ArrayList())
        // Without arguments the adapter stays empty. With them, prices_key must hold a
        // serializable list of list items, or the cast throws.
        bundle?.let {
            adapter?.let { adapter ->
                val list = it.getSerializable("prices_key") as List<ListItem<*>>
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
