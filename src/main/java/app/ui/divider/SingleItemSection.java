/*
 * List item wrapping one Season, reporting view type 4 to adapters.
 */
package app.ui.divider;

import app.list.item.ListItem;
import app.search.Season;

public class SingleItemSection extends ListItem<Season> {

    public SingleItemSection(Season data) {
        super(data);
    }

    @Override
    public int getViewType() {
        return 4;
    }
}
