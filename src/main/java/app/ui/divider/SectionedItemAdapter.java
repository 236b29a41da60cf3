/*
 * ItemAdapter subclass that adds no behavior; its constructor passes the SparseArrayCompat of
 * ViewTypeDelegate and the item list straight to the parent.
 */
package app.ui.divider;

import java.util.List;

import app.list.adapter2.ItemAdapter;
import app.list.adapter2.ViewTypeDelegate;
import app.list.item.ListItem;
import androidx.collection.SparseArrayCompat;

public class SectionedItemAdapter extends ItemAdapter {

    public SectionedItemAdapter(SparseArrayCompat<ViewTypeDelegate> delegatesManager,
                                List<ListItem> items) {
        super(delegatesManager, items);
    }


}
