/*
 * Base RecyclerView adapter that routes each row to a ViewTypeDelegate keyed by the row item's
 * view type. getItemViewType reads the type from the ListItem at a position. RecyclerView then
 * asks onCreateViewHolder for a holder of that type, and onBindViewHolder binds the same item
 * through the delegate registered under it.
 */
package app.list.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.list.item.ListItem;
import androidx.collection.SparseArrayCompat;

public abstract class ItemAdapter extends RecyclerView.Adapter {

    public final List<ListItem> items;
    public SparseArrayCompat<ViewTypeDelegate> delegates;


    public ItemAdapter(SparseArrayCompat<ViewTypeDelegate> delegates, List<ListItem> items) {
        this.delegates = delegates;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = items.get(position);
        return item.getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListItem item = items.get(position);
        ViewTypeDelegate delegate = delegates.get(item.getViewType());
        delegate.bindViewHolder(holder, item);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type with no registered delegate yields null here, and the next line then throws
        // NullPointerException.
        ViewTypeDelegate delegate = delegates.get(viewType, null);
        return delegate.createViewHolder(parent);
    }
}
