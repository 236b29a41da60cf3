/*
 * List entry wrapping a Yacht with display strings and the favorite and selected flags that
 * YachtFeedDelegate reads. Every instance reports view type 3.
 */
package app.feed.yacht;

import app.search.Yacht;
import app.list.item.ListItem;

public class YachtFeedItem extends ListItem<Yacht> {

    public String nonMemberPrice;
    public boolean favorite;
    public boolean selected;
    public String priceLabel;

    public YachtFeedItem(Yacht value) {
        super(value);
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
