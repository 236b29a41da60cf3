/*
 * Stores the feed sort key and reflects it in a SortView. attachView reads "feeds_sort_key" from
 * the SharedPreferencesStore and checks the matching row. saveSortOrder writes a key through
 * SaveSortKeyAction and then tells the view. Both cast settings to SharedPreferencesStore, so the
 * injected RangeListener must be one.
 */
package app.feeds.sort;

import app.data.common.SaveSortKeyAction;
import app.data.common.SharedPreferencesStore;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.MvpView;
import app.search.filter.listener.RangeListener;

public class SortPresenter extends BasePresenter<SortView> {

    public final RangeListener settings;
    public final io.reactivex.disposables.CompositeDisposable disposables;

    public SortPresenter(RangeListener settings, io.reactivex.disposables.CompositeDisposable disposables) {
        this.settings = settings;
        this.disposables = disposables;
    }

    @Override public void attachView(SortView view) {
        super.attachView((SortView) view);
        // Check the row of the stored sort order, 1 when none was saved
        int sortOrder = ((SharedPreferencesStore) settings).preferences.getInt("feeds_sort_key", 1);
        // Keys 0 to 3 map to price high, price low, length large and length small; any other
        // stored value, for example 7, falls back to price high.
        switch (sortOrder) {
            case 0:
                getView().selectPriceHigh();
                break;
            case 1:
                getView().selectPriceLow();
                break;
            case 2:
                getView().selectLengthLarge();
                break;
            case 3:
                getView().selectLengthSmall();
                break;
            default:
                getView().selectPriceHigh();
        }
    }

    /**
     * On recreation the subscriptions are kept; otherwise clear() disposes them while leaving the
     * container usable.
     */
    @Override public void detachView(boolean isRecreation) {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        if (!isRecreation) {
            disposables.clear();
        }
    }

    /**
     * onSortOptionSelected runs from the callback given to subscribe, not directly from this method.
     */
    public final void saveSortOrder(final int sortOrder) {
        // With no scheduler given, the action runs on the calling thread during subscribe. Only a
        // completed save reaches the view, since no error callback is passed.
        io.reactivex.Completable saveAction = io.reactivex.Completable.fromAction(new SaveSortKeyAction((SharedPreferencesStore) settings, sortOrder));
        disposables.add(saveAction
            .subscribe(new io.reactivex.functions.Action() {
                @Override public void run() throws Exception {
                    getView().onSortOptionSelected(sortOrder);
                }
            }));
    }
}
