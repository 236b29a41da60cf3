/*
 * Turns a click into a price toggle on the SalesFilterFragment's filter view model, which it
 * fetches through filterViewModelOf on every click. The argument is the kind plus one, so kinds 0
 * to 5 toggle prices 1 to 6; for example, kind 3 calls togglePrice(4). Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.di.detail.SalesFilterFragment;

public final class TabSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TabSelectClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SalesFilterFragment.filterViewModelOf((SalesFilterFragment) this.target).togglePrice(1);
                return;
            case 1:
                SalesFilterFragment.filterViewModelOf((SalesFilterFragment) this.target).togglePrice(2);
                return;
            case 2:
                SalesFilterFragment.filterViewModelOf((SalesFilterFragment) this.target).togglePrice(3);
                return;
            case 3:
                SalesFilterFragment.filterViewModelOf((SalesFilterFragment) this.target).togglePrice(4);
                return;
            case 4:
                SalesFilterFragment.filterViewModelOf((SalesFilterFragment) this.target).togglePrice(5);
                return;
            case 5:
                SalesFilterFragment.filterViewModelOf((SalesFilterFragment) this.target).togglePrice(6);
                return;
            default:
                throw null;
        }
    }
}
