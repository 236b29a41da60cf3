package app.placeholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telbetro.android.sales.models.data.SaleYachtApi;
import app.di2.BackendApis;
import app.di2.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import java.util.List;

import app.paging2.PagingException;
import app.yacht.model.GetFiltersRequest;
import app.yacht.model.GetFiltersUseCase;
import app.yacht.model.Range;
import app.yacht.model.SaleFilters;
import app.yacht.model.SaleYacht;
import app.yacht.model.SaleYachtListLoader;
import app.yacht.model.SaleYachtRequestCriteria;
import app.data.yacht2.Guest;
import yacht.detail.ShareEmailUseCase;
import yacht.detail.YachtDetail;
import yacht.detail.YachtDetailAndSimilars;
import yacht.detail.YachtDetailWithSimilarsUseCase;

public class SaleYachtRepositoryImplTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private SaleYachtRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        SaleYachtApi api = BackendApis.create(standIn.server, SaleYachtApi.class);
        repository = new SaleYachtRepositoryImpl(api);
    }

    @Test
    public void listLoaderPagesThroughTheSearchAndThenEnds() {
        SaleYachtListLoader loader = new SaleYachtListLoader(repository);
        SaleYachtRequestCriteria criteria = new SaleYachtRequestCriteria(2, 1, "price", "desc",
                null, null, null, null, null, null, null, null, null);

        List<SaleYacht> first = loader.loadPage(criteria).blockingGet();
        assertEquals(2, first.size());
        assertEquals("Silver Tide", first.get(0).getName());
        // The first page holds 2 yachts, with Silver Tide first, and moves the criteria's next
        // page to 2.
        assertEquals(Integer.valueOf(2), criteria.getNextPage());

        List<SaleYacht> second = loader.loadPage(criteria).blockingGet();
        assertEquals(1, second.size());
        // Page 2 holds one yacht and leaves no next page, so the search is exhausted.
        assertNull(criteria.getNextPage());

        // With no next page, the loader answers with a PagingException instead of a list, and
        // test() records the error instead of throwing it.
        Throwable end = loader.loadPage(criteria).test().errors().get(0);
        assertTrue(end instanceof PagingException);
    }

    @Test
    public void filterCountsBecomeFlagsForTheChosenCriteria() {
        GetFiltersRequest motorYachts = new GetFiltersRequest("motor", null, new Range(50, 100), null, null, null);
        SaleFilters filters = new GetFiltersUseCase(repository).getFilters(motorYachts).blockingGet();

        assertEquals(1, filters.getTotal());
        assertTrue(filters.getVesselTypes().getFirst());
        assertTrue(filters.getVesselTypes().getSecond());
        // For motor yachts with the range 50 to 100, the count is 1, both vessel type flags are
        // true, and the first location code is NA.
        assertEquals("NA", filters.getLocations().get(0).getCode());
    }

    @Test
    public void detailComesWithItsSimilarsAndUnknownSlugFails() {
        YachtDetailAndSimilars loaded = new YachtDetailWithSimilarsUseCase(repository)
                .loadDetailWithSimilars("golden-hour").blockingGet();
        YachtDetail detail = loaded.getDetailYacht();

        assertEquals("Golden Hour", detail.getName());
        assertEquals("golden-hour", detail.getSlug());
        assertEquals(2, detail.getEngines().size());
        assertEquals("inboard", detail.getEngines().get(0).getType());
        assertEquals(Integer.valueOf(1), detail.getCabinConfiguration().getVip());
        assertEquals("seakeeper", detail.getFeatures().get(0).getFeature());
        assertEquals(2, loaded.getImageUrls().size());
        assertEquals("Silver Tide", loaded.getSimilars().get(0).getName());

        // An unknown slug ends in exactly one error.
        assertEquals(1, repository.getYachtDetail("no-such-yacht").test().errors().size());
    }

    @Test
    public void sharingByEmailReturnsTheServerMessageAndRejectsABadAddress() {
        ShareEmailUseCase share = new ShareEmailUseCase(repository);
        String message = share.shareEmail(new Guest("Ann", "ann@example.com", "sale_yacht", 202)).blockingGet();
        assertEquals("Wind Dancer was shared with Ann <ann@example.com>", message);

        // An address lacking an @ must fail; awaitDone gives the request up to 5 seconds before
        // the errors are counted.
        assertEquals(1, share.shareEmail(new Guest("Ann", "ann", "sale_yacht", 202)).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).errors().size());
    }
}
