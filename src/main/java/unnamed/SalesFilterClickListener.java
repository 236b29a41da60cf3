/*
 * Routes clicks from a SalesFilterView to its filterListener: kind 0 calls onDurationClicked, kind
 * 1 calls onSortClicked and kind 2 calls onFilterClicked. Any other kind throws a
 * NullPointerException. The listener is read at click time, so a listener assigned after this
 * object is built is still used, and a click with no listener set does nothing.
 */
package unnamed;

import android.view.View;

import com.telbetro.sales.list.filter.SalesFilterView;

public final class SalesFilterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SalesFilterClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            SalesFilterView.FilterListener filterListener = ((SalesFilterView) this.target).filterListener;
            if (filterListener != null) {
                filterListener.onDurationClicked();
            }
        } else if (i == 1) {
            SalesFilterView.FilterListener filterListener2 = ((SalesFilterView) this.target).filterListener;
            if (filterListener2 != null) {
                filterListener2.onSortClicked();
            }
        } else if (i == 2) {
            SalesFilterView.FilterListener filterListener3 = ((SalesFilterView) this.target).filterListener;
            if (filterListener3 != null) {
                filterListener3.onFilterClicked();
            }
        } else {
            throw null;
        }
    }
}
