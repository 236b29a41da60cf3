/*
 * Shows a bottom-sheet filter with nine checkboxes in three groups of three (feature, price,
 * length) and mirrors them to a FilterPresenter. Each checkbox change goes through one shared
 * listener to a matching add or remove call on the presenter. The presenter answers through the
 * FilterView2 methods here: enabling or disabling single options, showing loading and errors, and
 * showing a result count on the apply button. getAppliedFilters and showSelectedFilters turn the
 * checkbox state into a FilterOptions and back, and fetchYachts hands a FilterRequest to whoever
 * subscribes to filterSubject. The view fields are only assigned in onCreateDialog, so every view
 * method needs the dialog created first.
 */
package app.feeds.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telbetro.R;
import com.telbetro.feeds.FeedsScreen;

import app.search.filter.FilterOptions;
import app.mvp.view.BaseMvpBottomSheet;
import app.mvp.view.MvpView;
import app.search.filter2.FilterRequest;
import app.di.feed.FeedActionListener;

/**
 * The presenter is reached as getPresenter() in the checkbox listener and as the presenter field
 * elsewhere. Both are cast to FilterPresenter, so the injected presenter must be of that type.
 */
public class FilterDialog extends BaseMvpBottomSheet implements FilterView2 {

    /**
     * Views are looked up in onCreateDialog and stay null until it runs. In the feature group,
     * first, second and third map to the presenter's Jacuzzi, JetSki and Tender calls.
     */
    public Button applyButton;
    public Button resetButton;
    public ProgressBar loadingBar;
    public CheckBox featureFirstCheckBox;
    public CheckBox featureSecondCheckBox;
    public CheckBox featureThirdCheckBox;
    public CheckBox priceFirstCheckBox;
    public CheckBox priceSecondCheckBox;
    public CheckBox priceThirdCheckBox;
    public CheckBox lengthFirstCheckBox;
    public CheckBox lengthSecondCheckBox;
    public CheckBox lengthThirdCheckBox;
    public View contentView;
    public View errorView;
    public TextView retryView;

    /**
     * Emits each FilterRequest passed to fetchYachts. As a PublishSubject it gives a subscriber
     * only the requests sent after it subscribed.
     */
    public io.reactivex.subjects.PublishSubject<FilterRequest> filterSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Last count shown on the apply button, set by showResultCount or showSelectedFilters and
     * copied into getAppliedFilters as totalCount.
     */
    public int resultCount;

    @Override public MvpView getView2() {
        return this;
    }

    /**
     * Requires the hosting activity to be a FeedsScreen whose injectorComponent is a
     * FeedActionListener, otherwise the casts throw ClassCastException; onFilterAction receives
     * this dialog.
     */
    @Override public void initViews() {
        FeedsScreen feedsScreen = (FeedsScreen) getActivity();
        ((FeedActionListener) feedsScreen.injectorComponent).onFilterAction(this);
    }

    @Override public String getScreenName() {
        return getString(R.string.analytics_filter_screen);
    }

    /**
     * Builds the dialog from R.layout.filter_dialog, binds every view field, formats the price
     * labels with the currency and wires the listeners. The returned dialog must be the
     * BottomSheetDialog that the show listener casts to.
     */
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(R.layout.filter_dialog);

        // Falls back to "$" when the arguments hold no currency entry.
        String currency = getArguments().getString("currency", "$");

        featureFirstCheckBox = dialog.findViewById(R.id.filter_feature_first_option);
        featureSecondCheckBox = dialog.findViewById(R.id.filter_feature_second_option);
        featureThirdCheckBox = dialog.findViewById(R.id.filter_feature_third_option);

        priceFirstCheckBox = dialog.findViewById(R.id.filter_price_first_option);
        priceSecondCheckBox = dialog.findViewById(R.id.filter_price_second_option);
        priceThirdCheckBox = dialog.findViewById(R.id.filter_price_third_option);

        lengthFirstCheckBox = dialog.findViewById(R.id.filter_length_first_option);
        lengthSecondCheckBox = dialog.findViewById(R.id.filter_length_second_option);
        lengthThirdCheckBox = dialog.findViewById(R.id.filter_length_third_option);

        resetButton = dialog.findViewById(R.id.filter_reset_cta);
        applyButton = dialog.findViewById(R.id.filter_result_cta);
        loadingBar = dialog.findViewById(R.id.filter_loader);
        contentView = dialog.findViewById(R.id.filter_view);
        errorView = dialog.findViewById(R.id.filter_error_view);
        retryView = dialog.findViewById(R.id.yachtFilterRetry);


        // The leading part of each price label is shown in a smaller size
        SpannableStringBuilder pf = new SpannableStringBuilder();
        pf.append(dialog.getContext().getString(R.string.filter_price_first_option, currency));
        // The span covers characters 0 to 5, because end 6 is exclusive, at size 10 in dp, because
        // the true flag reads the size as dip. A formatted label shorter than 6 characters makes
        // setSpan throw IndexOutOfBoundsException.
        pf.setSpan(new AbsoluteSizeSpan(10, true), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceFirstCheckBox.setText(pf);

        SpannableStringBuilder ps = new SpannableStringBuilder();
        ps.append(dialog.getContext().getString(R.string.filter_price_second_option, currency, currency));
        // The second label fills the currency into two placeholders and shrinks its first 8
        // characters; the span length is fixed and does not follow the length of the currency
        // text.
        ps.setSpan(new AbsoluteSizeSpan(10, true), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceSecondCheckBox.setText(ps);

        SpannableStringBuilder pt = new SpannableStringBuilder();
        pt.append(dialog.getContext().getString(R.string.filter_price_third_option, currency));
        // The third label shrinks its first 5 characters.
        pt.setSpan(new AbsoluteSizeSpan(10, true), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceThirdCheckBox.setText(pt);

        // One listener serves all nine checkboxes and picks the presenter call by view id. It also
        // fires when code calls setChecked and the state changes, as reset and showSelectedFilters
        // do, so those paths reach the presenter too.
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
            switch (buttonView.getId()) {
                case R.id.filter_feature_first_option:
                    // Checking adds the option to the presenter's selection and unchecking removes
                    // it; every case below follows the same pattern.
                    if (isChecked) {
                        ((FilterPresenter) getPresenter()).addJacuzziFeature();
                    } else {
                        ((FilterPresenter) getPresenter()).removeJacuzziFeature();
                    }
                    break;
                case R.id.filter_feature_second_option:
                    if (isChecked) {
                        ((FilterPresenter) getPresenter()).addJetSkiFeature();
                    } else {
                        ((FilterPresenter) getPresenter()).removeJetSkiFeature();
                    }
                    break;
                case R.id.filter_feature_third_option:
                    if (isChecked) {
                        ((FilterPresenter) getPresenter()).addTenderFeature();
                    } else {
                        ((FilterPresenter) getPresenter()).removeTenderFeature();
                    }
                    break;
                case R.id.filter_price_first_option:
                    if (isChecked) {
                        ((FilterPresenter) getPresenter()).addFirstPriceInterval();
                    } else {
                        ((FilterPresenter) getPresenter()).removeFirstPriceInterval();
                    }
                    break;
                case R.id.filter_price_second_option:
                    if (isChecked) {
                        ((FilterPresenter) getPresenter()).addSecondPriceInterval();
                    } else {
                        ((FilterPresenter) getPresenter()).removeSecondPriceInterval();
                    }
                    break;
                case R.id.filter_price_third_option:
                    if (isChecked) {
                        ((FilterPresenter) getPresenter()).addThirdPriceInterval();
                    } else {
                        ((FilterPresenter) getPresenter()).removeThirdPriceInterval();
                    }
                    break;
                case R.id.filter_length_first_option:
                    if (isChecked) {
                        ((FilterPresenter) getPresenter()).addFirstLengthInterval();
                    } else {
                        ((FilterPresenter) getPresenter()).removeFirstLengthInterval();
                    }
                    break;
                case R.id.filter_length_second_option:
                    if (isChecked) {
                        ((FilterPresenter) getPresenter()).addSecondLengthInterval();
                    } else {
                        ((FilterPresenter) getPresenter()).removeSecondLengthInterval();
                    }
                    break;
                case R.id.filter_length_third_option:
                    if (isChecked) {
                        ((FilterPresenter) getPresenter()).addThirdLengthInterval();
                    } else {
                        ((FilterPresenter) getPresenter()).removeThirdLengthInterval();
                    }
                    break;
            }
        };
        featureFirstCheckBox.setOnCheckedChangeListener(listener);
        featureSecondCheckBox.setOnCheckedChangeListener(listener);
        featureThirdCheckBox.setOnCheckedChangeListener(listener);

        priceFirstCheckBox.setOnCheckedChangeListener(listener);
        priceSecondCheckBox.setOnCheckedChangeListener(listener);
        priceThirdCheckBox.setOnCheckedChangeListener(listener);

        lengthFirstCheckBox.setOnCheckedChangeListener(listener);
        lengthSecondCheckBox.setOnCheckedChangeListener(listener);
        lengthThirdCheckBox.setOnCheckedChangeListener(listener);

        // The method references bind to this dialog's handlers, which forward to the presenter
        // field.
        applyButton.setOnClickListener(this::onApplyClick);
        resetButton.setOnClickListener(this::onResetClick);
        retryView.setOnClickListener(this::onRetryClick);

        // Open the bottom sheet fully expanded once it is shown
        dialog.setOnShowListener(dialog1 -> {
            // The cast holds only if super.onCreateDialog returned a BottomSheetDialog;
            // design_bottom_sheet is the Material container whose behavior controls the sheet
            // state.
            com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = sheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        return dialog;
    }

    /**
     * DialogFragment calls onCreate before onCreateDialog, so the presenter is configured before
     * any view field exists. A missing "search_range" reaches the presenter as 0, and missing
     * string keys reach it as null.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hand the search location and range from the arguments to the presenter
        ((FilterPresenter) presenter).setDestination(getArguments().getString("latitude"));
        ((FilterPresenter) presenter).setSearchQuery(getArguments().getString("longitude"));
        ((FilterPresenter) presenter).setPassengerCount(getArguments().getInt("search_range"));
    }

    public void onApplyClick(View view) {
        ((FilterPresenter) presenter).applyFilters();
    }

    public void onResetClick(View view) {
        ((FilterPresenter) presenter).resetAllFilters();
    }

    /**
     * Hides the error view before refreshing, so it stays hidden unless the refresh fails and
     * showError shows it again.
     */
    public void onRetryClick(View view) {
        errorView.setVisibility(View.GONE);
        ((FilterPresenter) presenter).refreshResults();
    }

    /**
     * Passes the presenter's request to filterSubject on the calling thread, so subscribers run
     * synchronously inside this call.
     */
    @Override public void fetchYachts(FilterRequest request) {
        filterSubject.onNext(request);
    }

    /**
     * Closes the dialog once the presenter reports that the filters were reset.
     */
    @Override public void onFiltersReset() {
        dismiss();
    }

    /**
     * Marks the content view unclickable and shows the progress bar; hideLoading undoes both.
     */
    @Override public void showLoading() {
        contentView.setClickable(false);
        loadingBar.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoading() {
        loadingBar.setVisibility(View.GONE);
        contentView.setClickable(true);
    }

    /**
     * Apply is enabled only for a positive count: 0 disables it and 3 enables it. In both cases
     * the plural string is chosen and formatted with the same count.
     */
    @Override public void showResultCount(int count) {
        resultCount = count;
        if (count > 0) {
            applyButton.setEnabled(true);
        } else {
            applyButton.setEnabled(false);
        }
        applyButton.setText(getResources().getQuantityString(R.plurals.filter_results, resultCount, resultCount));
    }

    /**
     * Shows the error view together with the message as a short toast; onRetryClick hides the view
     * again.
     */
    @Override public void showError(String message) {
        errorView.setVisibility(View.VISIBLE);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Unchecks all nine checkboxes, then re-enables them. Each uncheck of a checked box fires the
     * shared listener and so calls the matching remove method on the presenter.
     */
    @Override public void reset() {
        featureFirstCheckBox.setChecked(false);
        featureSecondCheckBox.setChecked(false);
        featureThirdCheckBox.setChecked(false);

        priceFirstCheckBox.setChecked(false);
        priceSecondCheckBox.setChecked(false);
        priceThirdCheckBox.setChecked(false);

        lengthFirstCheckBox.setChecked(false);
        lengthSecondCheckBox.setChecked(false);
        lengthThirdCheckBox.setChecked(false);

        featureFirstCheckBox.setEnabled(true);
        featureSecondCheckBox.setEnabled(true);
        featureThirdCheckBox.setEnabled(true);

        priceFirstCheckBox.setEnabled(true);
        priceSecondCheckBox.setEnabled(true);
        priceThirdCheckBox.setEnabled(true);

        lengthFirstCheckBox.setEnabled(true);
        lengthSecondCheckBox.setEnabled(true);
        lengthThirdCheckBox.setEnabled(true);

    }

    /**
     * Restores state from a FilterOptions in which each Pair's first value is the checked state
     * and its second value the enabled state, the layout getAppliedFilters writes. Checked states
     * are set before enabled states, and each change fires the shared listener. The apply button
     * text is updated, but its enabled state is left as is.
     */
    @Override public void showSelectedFilters(FilterOptions options) {
        featureFirstCheckBox.setChecked(options.firstFeatureOption.first);
        featureSecondCheckBox.setChecked(options.secondFeatureOption.first);
        featureThirdCheckBox.setChecked(options.thirdFeatureOption.first);

        priceFirstCheckBox.setChecked(options.firstPriceOption.first);
        priceSecondCheckBox.setChecked(options.secondPriceOption.first);
        priceThirdCheckBox.setChecked(options.thirdPriceOption.first);

        lengthFirstCheckBox.setChecked(options.firstLengthOption.first);
        lengthSecondCheckBox.setChecked(options.secondLengthOption.first);
        lengthThirdCheckBox.setChecked(options.thirdLengthOption.first);

        featureFirstCheckBox.setEnabled(options.firstFeatureOption.second);
        featureSecondCheckBox.setEnabled(options.secondFeatureOption.second);
        featureThirdCheckBox.setEnabled(options.thirdFeatureOption.second);

        priceFirstCheckBox.setEnabled(options.firstPriceOption.second);
        priceSecondCheckBox.setEnabled(options.secondPriceOption.second);
        priceThirdCheckBox.setEnabled(options.thirdPriceOption.second);

        lengthFirstCheckBox.setEnabled(options.firstLengthOption.second);
        lengthSecondCheckBox.setEnabled(options.secondLengthOption.second);
        lengthThirdCheckBox.setEnabled(options.thirdLengthOption.second);

        // totalCount becomes resultCount, so a later getAppliedFilters returns it unchanged.
        resultCount = options.totalCount;
        applyButton.setText(getResources().getQuantityString(R.plurals.filter_results, resultCount,
            resultCount));
    }

    /**
     * Snapshots each checkbox as Pair(checked, enabled), plus the last result count, into a new
     * FilterOptions. Feeding it to showSelectedFilters restores the same state.
     */
    @Override public FilterOptions getAppliedFilters() {
        FilterOptions options = new FilterOptions();
        options.firstFeatureOption = Pair.create(featureFirstCheckBox.isChecked(), featureFirstCheckBox.isEnabled());
        options.secondFeatureOption =
            Pair.create(featureSecondCheckBox.isChecked(), featureSecondCheckBox.isEnabled());
        options.thirdFeatureOption = Pair.create(featureThirdCheckBox.isChecked(), featureThirdCheckBox.isEnabled());
        options.firstPriceOption = Pair.create(priceFirstCheckBox.isChecked(), priceFirstCheckBox.isEnabled());
        options.secondPriceOption = Pair.create(priceSecondCheckBox.isChecked(), priceSecondCheckBox.isEnabled());
        options.thirdPriceOption = Pair.create(priceThirdCheckBox.isChecked(), priceThirdCheckBox.isEnabled());
        options.firstLengthOption = Pair.create(lengthFirstCheckBox.isChecked(), lengthFirstCheckBox.isEnabled());
        options.secondLengthOption = Pair.create(lengthSecondCheckBox.isChecked(), lengthSecondCheckBox.isEnabled());
        options.thirdLengthOption = Pair.create(lengthThirdCheckBox.isChecked(), lengthThirdCheckBox.isEnabled());
        options.totalCount = resultCount;
        return options;
    }

    /**
     * The activate and deactivate methods change only whether one checkbox is enabled and leave
     * its checked state as is. A disabled box can therefore stay checked and still counts in
     * getAppliedFilters.
     */
    @Override public void activateJacuzzi() {
        featureFirstCheckBox.setEnabled(true);
    }

    @Override public void deactivateJacuzzi() {
        featureFirstCheckBox.setEnabled(false);
    }

    @Override public void activateJetSki() {
        featureSecondCheckBox.setEnabled(true);
    }

    @Override public void deactivateJetSki() {
        featureSecondCheckBox.setEnabled(false);
    }

    @Override public void activateTender() {
        featureThirdCheckBox.setEnabled(true);
    }

    @Override public void deactivateTender() {
        featureThirdCheckBox.setEnabled(false);
    }

    /**
     * Price options: first, second and third match the price labels built in onCreateDialog.
     */
    @Override public void activatePriceFirst() {
        priceFirstCheckBox.setEnabled(true);
    }

    @Override public void deactivatePriceFirst() {
        priceFirstCheckBox.setEnabled(false);
    }

    @Override public void activatePriceSecond() {
        priceSecondCheckBox.setEnabled(true);
    }

    @Override public void deactivatePriceSecond() {
        priceSecondCheckBox.setEnabled(false);
    }

    @Override public void activatePriceThird() {
        priceThirdCheckBox.setEnabled(true);
    }

    @Override public void deactivatePriceThird() {
        priceThirdCheckBox.setEnabled(false);
    }

    /**
     * Length options follow the same pattern as the price group.
     */
    @Override public void activateLengthFirst() {
        lengthFirstCheckBox.setEnabled(true);
    }

    @Override public void deactivateLengthFirst() {
        lengthFirstCheckBox.setEnabled(false);
    }

    @Override public void activateLengthSecond() {
        lengthSecondCheckBox.setEnabled(true);
    }

    @Override public void deactivateLengthSecond() {
        lengthSecondCheckBox.setEnabled(false);
    }

    @Override public void activateLengthThird() {
        lengthThirdCheckBox.setEnabled(true);
    }

    @Override public void deactivateLengthThird() {
        lengthThirdCheckBox.setEnabled(false);
    }

}
