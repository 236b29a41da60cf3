package locationfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.paging.PagedList;

import com.telbetro.backend.BackendServer;
import com.telbetro.data.api.SearchApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di2.ErrorMessageMapper;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class LocationFilterViewModelTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private LocationFilterViewModel viewModel(String baseUrl, String selectedSlug) {
        SearchApi api = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(SearchApi.class);
        ErrorMessageMapper errors = new ErrorMessageMapper("Server error", "No connection");
        return new LocationFilterViewModelFactory(errors, api, selectedSlug).create(LocationFilterViewModel.class);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void firstPageMarksOnlyTheSelectedLocation() throws Exception {
        LocationFilterViewModel model = viewModel(backend.baseUrl(), "nassau");
        waitFor(() -> model.getLocationPages().getValue() != null && !model.getLocationPages().getValue().isEmpty());

        PagedList<LocationFilter> page = model.getLocationPages().getValue();
        assertNotNull(page);
        int selected = 0;
        for (LocationFilter item : page) {
            if (item.isSelected()) {
                selected++;
                assertEquals("nassau", item.getLocation().slug);
            }
        }
        assertEquals(1, selected);
    }
}
