/*
 * Click listener for the high-price row: it saves sort key 0 through the dialog's SortPresenter.
 */
package app.feeds.sort;

import android.view.View;

public class PriceHighClickListener implements View.OnClickListener {
    public final SortDialog sortDialog;

    public PriceHighClickListener(SortDialog sortDialog) {
        this.sortDialog = sortDialog;
    }

    @Override public void onClick(View v) {
        ((SortPresenter) sortDialog.presenter).saveSortOrder(0);
    }
}
