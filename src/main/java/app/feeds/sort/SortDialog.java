/*
 * Shows four sort rows in a bottom sheet and reports the sort key the user picks. Each row's click
 * listener passes a fixed key to SortPresenter.saveSortOrder. Once the key is stored, the
 * presenter calls onSortOptionSelected, which emits the key on sortSubject and closes the dialog.
 * When the presenter attaches, it checks the row for the stored key through the select methods.
 */
package app.feeds.sort;

import android.app.Dialog;
import android.os.Bundle;

import com.telbetro.R;
import com.telbetro.feeds.FeedsScreen;
import com.telbetro.widgets.CheckableFilterRow;

import app.mvp.view.BaseMvpBottomSheet;
import app.mvp.view.MvpView;
import app.di.feed.FeedActionListener;

public class SortDialog extends BaseMvpBottomSheet implements SortView {

    /**
     * Emits each chosen key; as a PublishSubject it reaches only subscribers already registered at
     * that moment.
     */
    public io.reactivex.subjects.PublishSubject<Integer> sortSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Uses an empty argument bundle and the app's bottom sheet theme; the style must be set before
     * the dialog is created.
     */
    public static SortDialog newInstance() {
        Bundle args = new Bundle();
        SortDialog fragment = new SortDialog();
        fragment.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public MvpView getView2() {
        return this;
    }

    /**
     * Requires a FeedsScreen host whose injectorComponent is a FeedActionListener; onFeedAction
     * receives this dialog.
     */
    @Override public void initViews() {
        FeedsScreen feedsScreen = (FeedsScreen) getActivity();
        ((FeedActionListener) feedsScreen.injectorComponent).onFeedAction(this);
    }

    @Override public String getScreenName() {
        return getString(R.string.analytics_sort_screen);
    }

    /**
     * position is the stored sort key, 0 to 3. It reaches sortSubject before dismiss() runs.
     */
    @Override public void onSortOptionSelected(int position) {
        sortSubject.onNext(position);
        dismiss();
    }

    /**
     * Each row gets its own listener instance holding this dialog, so a click reads the presenter
     * at the moment of the click.
     */
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(R.layout.feeds_sort_screen);
        CheckableFilterRow priceHighRow = dialog.findViewById(R.id.price_high_wrapper);
        priceHighRow.setOnClickListener(new PriceHighClickListener(this));

        CheckableFilterRow priceLowRow = dialog.findViewById(R.id.price_low_wrapper);
        priceLowRow.setOnClickListener(new PriceLowClickListener(this));

        CheckableFilterRow lengthLargeRow = dialog.findViewById(R.id.length_large_wrapper);
        lengthLargeRow.setOnClickListener(new LengthLargeClickListener(this));

        CheckableFilterRow lengthSmallRow = dialog.findViewById(R.id.length_small_wrapper);
        lengthSmallRow.setOnClickListener(new LengthSmallClickListener(this));
        return dialog;
    }

    /**
     * The select methods find rows through getDialog(). They only check a row and never uncheck the other
     * rows.
     */
    @Override public void selectPriceHigh() {
        // getDialog() is null until onCreateDialog has run, so these calls need the dialog created
        // first.
        CheckableFilterRow priceHighRow = getDialog().findViewById(R.id.price_high_wrapper);
        priceHighRow.setChecked(true);
    }

    @Override public void selectLengthLarge() {
        CheckableFilterRow lengthLargeRow = getDialog().findViewById(R.id.length_large_wrapper);
        lengthLargeRow.setChecked(true);
    }

    @Override public void selectPriceLow() {
        CheckableFilterRow priceLowRow = getDialog().findViewById(R.id.price_low_wrapper);
        priceLowRow.setChecked(true);
    }

    @Override public void selectLengthSmall() {
        CheckableFilterRow lengthSmallRow = getDialog().findViewById(R.id.length_small_wrapper);
        lengthSmallRow.setChecked(true);
    }
}
