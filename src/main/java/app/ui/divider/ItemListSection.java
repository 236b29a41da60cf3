/*
 * List item wrapping a list of Price values, reporting view type 5 to adapters.
 */
package app.ui.divider;

import java.util.ArrayList;

import app.list.item.ListItem;
import app.search.Price;

public class ItemListSection extends ListItem<ArrayList<Price>> {

    public ItemListSection(ArrayList<Price> items) {
        super(items);
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
