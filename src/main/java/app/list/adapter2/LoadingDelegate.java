/*
 * Delegate for the loading row that creates a LoadingViewHolder from the loading_view_type layout,
 * whose progress bar has the id loading_view_type_loader.
 */
package app.list.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;

import app.list.item.ListItem;
import app.list.item.LoadingItem;

public class LoadingDelegate implements ViewTypeDelegate {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false keeps inflate from adding the view to parent while still using parent's
        // layout params; RecyclerView adds the row itself.
        View v = inflater.inflate(R.layout.loading_view_type, parent, false);
        return new LoadingViewHolder(v);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        // The casts require the adapter to pass a LoadingViewHolder and a LoadingItem; any other
        // type throws ClassCastException.
        LoadingViewHolder vh = (LoadingViewHolder) holder;
        LoadingItem i = (LoadingItem) item;
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ProgressBar progressBar = itemView.findViewById(R.id.loading_view_type_loader);
        }
    }
}
