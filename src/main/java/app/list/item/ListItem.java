/*
 * Serializable row model carrying a payload and a view type that selects its adapter delegate.
 */
package app.list.item;

import java.io.Serializable;

public abstract class ListItem<T extends Serializable> implements Serializable {

    public final T payload;

    public ListItem(T payload) {
        this.payload = payload;
    }

    public abstract int getViewType();
}
