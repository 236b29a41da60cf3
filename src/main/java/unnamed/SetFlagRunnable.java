/*
 * When run, calls updateFavorite on a SearchSalesYachtViewModel for the stored
 * ListSaleYachtDecorator, passing false for variant 0 and true for variant 1. Any other variant
 * throws a NullPointerException.
 */
package unnamed;

import app.sales.list.SearchSalesYachtViewModel;
import app.yacht.list.ListSaleYachtDecorator;

import io.reactivex.functions.Action;

public final class SetFlagRunnable implements Action {
    public final int variant;
    public final Object target;
    /**
     * The ListSaleYachtDecorator passed to updateFavorite; it is cast only when the action runs.
     */
    public final Object item;

    public SetFlagRunnable(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.item = obj2;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ((SearchSalesYachtViewModel) this.target).updateFavorite((ListSaleYachtDecorator) this.item, false);
                return;
            case 1:
                ((SearchSalesYachtViewModel) this.target).updateFavorite((ListSaleYachtDecorator) this.item, true);
                return;
            default:
                throw null;
        }
    }
}
