/*
 * Feed list adapter that, on top of ItemAdapter, syncs each YachtFeedItem's selected flag with a
 * list of favourite yacht ids.
 */
package app.feed.yacht;

import app.search.Yacht;
import app.list.adapter2.ItemAdapter;
import app.list.adapter2.ViewTypeDelegate;
import app.list.item.ListItem;
import app.list.item.LoadingItem;

import java.util.List;

import androidx.collection.SparseArrayCompat;

public class YachtFeedAdapter extends ItemAdapter {

    public final LoadingItem emptyItem = new LoadingItem(null);

    public YachtFeedAdapter(SparseArrayCompat<ViewTypeDelegate> delegates, List<ListItem> items) {
        super(delegates, items);
    }

    public void markFavorites(List<Long> favoriteIds) {
        // Items of other types are skipped. A matching item is notified even if it was already
        // selected, but a non-matching one only when it goes from selected to unselected. For
        // example, ids [5] over yachts 5 and 7, both selected, redraws both rows.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof YachtFeedItem) {
                YachtFeedItem item = (YachtFeedItem) items.get(i);
                final Yacht yacht = item.payload;
                if (favoriteIds.contains(yacht.id)) {
                    item.selected = true;
                    notifyItemChanged(i);
                } else {
                    if (item.selected) {
                        item.selected = false;
                        notifyItemChanged(i);
                    }
                }
            }
        }
    }
}
