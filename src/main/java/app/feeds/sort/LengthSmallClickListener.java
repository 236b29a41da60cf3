/*
 * Click listener for the small-length row: it saves sort key 3 through the dialog's SortPresenter.
 */
package app.feeds.sort;

import android.view.View;

public class LengthSmallClickListener implements View.OnClickListener {
    public final SortDialog sortDialog;

    public LengthSmallClickListener(SortDialog sortDialog) {
        this.sortDialog = sortDialog;
    }

    @Override
    public void onClick(View v) {
        ((SortPresenter) sortDialog.presenter).saveSortOrder(3);
    }
}
