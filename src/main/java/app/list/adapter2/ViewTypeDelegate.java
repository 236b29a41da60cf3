package app.list.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.list.item.ListItem;

/**
 * ItemAdapter uses delegates raw, so a mismatched VH or T shows up only as a failed cast at run
 * time.
 */
public interface ViewTypeDelegate<VH extends RecyclerView.ViewHolder, T extends ListItem> {

    /**
     * Creates a new ViewHolder object for a row of a list that uses a particular view type.
     */
    VH createViewHolder(ViewGroup parent);

    /**
     * Assigns the data from a ListItem object to a ViewHolder.
     */
    void bindViewHolder(@NonNull VH holder, T item);
}
