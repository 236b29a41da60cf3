/*
 * Builds FiltersViewModel on GetFiltersUseCase and SaleYachtRepositoryImpl, with a SaleYachtApi
 * aimed at a StandIn server and io work moved to the trampoline scheduler. Each toggle requests
 * fresh filters, and shownFilters idles the main looper before reading the Success state. The
 * failure handler maps every error to no connection, which the last test sees as an Error state
 * once the server is stopped.
 */
package app.di.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telbetro.android.sales.models.data.SaleYachtApi;
import app.di2.BackendApis;
import app.di2.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.failure.ApiResult;
import app.failure.FailureHandler;
import app.placeholder.SaleYachtRepositoryImpl;
import app.yacht.model.GetFiltersUseCase;
import app.yacht.model.SaleFilters;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class FiltersViewModelTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private FiltersViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // Io work runs on the calling thread, so each toggle's request finishes inside the call;
        // tearDown resets the plugins so later tests get the normal scheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SaleYachtApi api = BackendApis.create(standIn.server, SaleYachtApi.class);
        viewModel = new FiltersViewModel(new CompositeDisposable(),
                new GetFiltersUseCase(new SaleYachtRepositoryImpl(api)), new FailureHandler() {
                    @Override
                    public ApiResult toFailure(Throwable throwable) {
                        return ApiResult.NoConnection.INSTANCE;
                    }

                    @Override
                    public String map(Throwable throwable) {
                        return "";
                    }
                });
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private SaleFilters shownFilters() {
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes a Success state and throws ClassCastException otherwise.
        return ((FiltersViewModel.State.Success) viewModel.getState().getValue()).getFilter();
    }

    @Test
    public void priceBucketsNarrowTheRequestToTheirBoundingRangeAndClearWhenToggledOff() {
        viewModel.togglePrice(1);
        SaleFilters first = shownFilters();
        viewModel.togglePrice(3);

        // Buckets 1 and 3 together request one range, from the lowest selected bucket's minimum to
        // the highest's maximum: 1 to 299999999.
        assertEquals(1L, viewModel.filterSelection.getFilters().getPriceRange().getMin());
        assertEquals(299999999L, viewModel.filterSelection.getFilters().getPriceRange().getMax());
        assertEquals(1, shownFilters().getTotal());
        // getCurrentFilters still returns the object from the first result even after the second
        // result is shown.
        assertSame(first, viewModel.getCurrentFilters());

        viewModel.togglePrice(1);
        viewModel.togglePrice(3);
        // Toggling both buckets off clears the range to null, and the total goes back to 3.
        assertNull(viewModel.filterSelection.getFilters().getPriceRange());
        assertEquals(3, shownFilters().getTotal());
    }

    @Test
    public void unreachableServerShowsAnError() {
        standIn.server.stop();
        viewModel.toggleLength(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewModel.getState().getValue() instanceof FiltersViewModel.State.Error);
    }
}
