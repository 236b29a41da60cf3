/*
 * Row item for the loading indicator, with view type 0 and a null payload.
 */
package app.list.item;

import java.io.Serializable;

public class LoadingItem extends ListItem<Serializable> {

    public LoadingItem(Serializable payload) {
        super(null);
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
