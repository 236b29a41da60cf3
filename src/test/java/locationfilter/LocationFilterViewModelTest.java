/*
 * Checks that the location filter's first page marks only the preselected location. The helper
 * builds a SearchApi with Retrofit, a Gson converter and the RxJava2 call adapter on the StandIn
 * server's base URL. It then builds the view model through its factory with the selected slug, and
 * the test waits for a non-empty first page before counting selected items.
 */
package locationfilter;

import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.paging.PagedList;

import com.telbetro.data.api.SearchApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di2.ErrorMessageMapper;
import app.di2.StandIn;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class LocationFilterViewModelTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private LocationFilterViewModel viewModel(String baseUrl, String selectedSlug) {
        SearchApi api = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(SearchApi.class);
        ErrorMessageMapper errors = new ErrorMessageMapper("Server error", "No connection");
        return new LocationFilterViewModelFactory(errors, api, selectedSlug).create(LocationFilterViewModel.class);
    }

    @Test
    public void firstPageMarksOnlyTheSelectedLocation() throws Exception {
        LocationFilterViewModel model = viewModel(standIn.server.baseUrl(), "nassau");
        // The page must be non-empty as well as non-null, since an empty first page would leave
        // selected at zero.
        waitFor("the first page", () -> model.getLocationPages().getValue() != null && !model.getLocationPages().getValue().isEmpty());

        PagedList<LocationFilter> page = model.getLocationPages().getValue();
        assertNotNull(page);
        int selected = 0;
        for (LocationFilter item : page) {
            if (item.isSelected()) {
                selected++;
                assertEquals("nassau", item.getLocation().slug);
            }
        }
        // Exactly one is required: the slug check above would also pass with none selected.
        assertEquals(1, selected);
    }
}
