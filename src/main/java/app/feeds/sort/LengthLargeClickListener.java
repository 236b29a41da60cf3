/*
 * Click listener for the large-length row: it saves sort key 2 through the dialog's SortPresenter.
 */
package app.feeds.sort;

import android.view.View;

public class LengthLargeClickListener implements View.OnClickListener {
    public final SortDialog sortDialog;

    public LengthLargeClickListener(SortDialog sortDialog) {
        this.sortDialog = sortDialog;
    }

    @Override
    public void onClick(View v) {
        ((SortPresenter) sortDialog.presenter).saveSortOrder(2);
    }
}
