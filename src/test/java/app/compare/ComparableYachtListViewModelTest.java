/*
 * Tests how ComparableYachtListViewModel turns stored ComparableYacht entries into
 * ViewComparableYacht rows and how its edit mode follows the list. The store helper supplies an
 * ItemRepository whose observeItems emits one fixed list, and whose writes complete at once. The
 * shown helper waits until the yachts LiveData holds a value.
 */
package app.compare;

import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.di2.ErrorMessageMapper;
import app.search.Price;
import app.usecase.ItemRepository;
import e.a.x.comparison.ComparableYacht;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

@RunWith(RobolectricTestRunner.class)
public class ComparableYachtListViewModelTest {
    /** The stored yachts as the local store hands them out. */
    private static ItemRepository store(List<ComparableYacht> yachts) {
        return new ItemRepository() {
            public Completable clearItems() { return Completable.complete(); }
            public Flowable<List<ComparableYacht>> observeItems() { return Flowable.just(yachts); }
            public Completable addItem(ComparableYacht yacht) { return Completable.complete(); }
            public Completable removeItem(ComparableYacht yacht) { return Completable.complete(); }
            public Completable removeItemById(long id) { return Completable.complete(); }
        };
    }

    private static List<ViewComparableYacht> shown(ComparableYachtListViewModel model) throws InterruptedException {
        // Polls until the yachts LiveData is set, since getValue() is null before the first list
        // is posted.
        waitFor("the yachts", () -> model.getYachtsLiveData().getValue() != null);
        return model.getYachtsLiveData().getValue();
    }

    @Test
    public void pricesAreWholeGroupedUnitsAndMissingPricesShowNA() throws Exception {
        // The default locale is set to US so the price uses a comma as its grouping separator and
        // lengths use a dot.
        Locale.setDefault(Locale.US);
        ComparableYacht yacht = new ComparableYacht(7L, 2015, 80f, 4, 12.5f, 10, "Azimut",
                new Price("Half day", "half_day", 150099, "USD", 4),
                new Price("Full day", "full_day", 0, "USD", 8),
                "Sea Breeze", null, "sea-breeze", 20f, 1.9f, null);
        ComparableYachtListViewModel model = new ComparableYachtListViewModel(new CompositeDisposable(),
                new ErrorMessageMapper("Server error", "No connection"), store(Arrays.asList(yacht)), null);

        ViewComparableYacht row = shown(model).get(0);
        assertEquals(7L, row.getYachtId());
        // The amount 150099 is read in hundredths, 1500.99, and shows as 1,500: whole units with
        // grouping, the fraction cut rather than rounded.
        assertEquals("USD 1,500", row.getHalfDayPrice());
        // A zero amount shows as N/A rather than a price.
        assertEquals("N/A", row.getFullDayPrice());
        // Length 80f and speed 12.5f are shown with two decimals and their unit, 80.00ft and
        // 12.50kn.
        assertEquals("80.00ft", row.getLength());
        assertEquals("12.50kn", row.getSpeed());
        assertFalse(row.getEnableRemove());
    }

    @Test
    public void editModeTogglesEveryRowAndAnEmptyListEndsIt() throws Exception {
        ComparableYacht yacht = new ComparableYacht(7L, 2015, 80f, 4, 12.5f, 10, "Azimut",
                new Price("Half day", "half_day", 100, "USD", 4), new Price("Full day", "full_day", 100, "USD", 8),
                "Sea Breeze", null, "sea-breeze", 20f, 1.9f, null);
        ComparableYachtListViewModel model = new ComparableYachtListViewModel(new CompositeDisposable(),
                new ErrorMessageMapper("Server error", "No connection"), store(Arrays.asList(yacht)), null);
        List<ViewComparableYacht> rows = shown(model);

        model.setEditMode(true);
        // Reposting the shown rows after setEditMode(true) makes each row removable; the main
        // looper must be idled so posted LiveData values arrive before the asserts.
        new PostYachtsTask(rows, model).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, model.getEditModeLiveData().getValue());
        assertEquals(true, model.getYachtsLiveData().getValue().get(0).getEnableRemove());

        ComparableYachtListViewModel empty = new ComparableYachtListViewModel(new CompositeDisposable(),
                new ErrorMessageMapper("Server error", "No connection"), store(Arrays.<ComparableYacht>asList()), null);
        // An empty stored list turns edit mode off, seen once the main looper has run the posted
        // update.
        shown(empty);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, empty.getEditModeLiveData().getValue());
    }
}
