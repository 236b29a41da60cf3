/*
 * Click listener for the low-price row: it saves sort key 1 through the dialog's SortPresenter.
 */
package app.feeds.sort;

import android.view.View;

public class PriceLowClickListener implements View.OnClickListener {
    public final SortDialog sortDialog;

    public PriceLowClickListener(SortDialog sortDialog) {
        this.sortDialog = sortDialog;
    }

    @Override
    public void onClick(View v) {
        ((SortPresenter) sortDialog.presenter).saveSortOrder(1);
    }
}
