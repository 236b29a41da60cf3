/*
 * Contract the sort presenter drives: report a chosen key and check rows.
 */
package app.feeds.sort;

import app.mvp.view.MvpView;

public interface SortView extends MvpView {
    void onSortOptionSelected(int position);

    void selectPriceHigh();

    void selectLengthLarge();

    void selectPriceLow();

    void selectLengthSmall();
}
