package com.telbetro.compare;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;
import com.telbetro.data.api.SearchApi;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import app.core.data.compare.CompareMapperFactory;
import app.core.data.compare.CompareRepositoryFactory;
import app.data.common.SearchRepository;
import app.di2.StandIn;
import app.di3.AppComponent;
import app.search.Yacht;
import app.usecase.ItemRepository;
import e.a.f.pagination.PagingState;
import e.a.x.comparison.ComparableYachtMapper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompareScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * Only positions that RecyclerView has laid out have a view holder. For any other position
     * findViewHolderForAdapterPosition returns null and this line throws, so callers first wait
     * for the adapter count.
     */
    private static View rowAt(CompareScreen screen, int position) {
        RecyclerView list = screen.findViewById(R.id.yachtsList);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theYachtsPickedInTheFeedStandSideBySideAndRemovingOneUpdatesTheTable() throws Exception {
        AppComponent graph = (AppComponent) ((com.telbetro.application.TelbeTroApplication)
                RuntimeEnvironment.getApplication()).getApplicationComponent();
        // What the feed keeps on the phone when two of Miami's yachts are picked.
        SearchApi api = graph.searchApi.get();
        // Fetches page 1, with 10 per page, within range 30 of the given coordinates, and maps the
        // response through the repository. blockingGet keeps the fetch synchronous, so the list is
        // complete before anything is stored.
        List<Yacht> yachts = new SearchRepository(api, new PagingState(10)).mapProducts(api.getYachts(Map.of(
                "latitude", "25.7617", "longitude", "-80.1918", "search_range", "30", "page", "1", "per_page", "10"), null).blockingGet());
        ItemRepository store = new CompareRepositoryFactory(graph.database, CompareMapperFactory.InstanceHolder.INSTANCE).get();
        for (Yacht yacht : yachts) store.addItem(new ComparableYachtMapper().convert(yacht)).blockingAwait();

        CompareScreen screen = Robolectric.buildActivity(CompareScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), CompareScreen.class)).setup().get();
        // Rows load asynchronously after setup, so the test polls the adapter instead of asserting
        // at once.
        waitFor("both yachts", () -> screen.getAdapter().getItemCount() == 2);
        assertEquals("Sea Breeze", ((TextView) rowAt(screen, 0).findViewById(R.id.yachtName)).getText().toString());
        assertEquals("Blue Horizon", ((TextView) rowAt(screen, 1).findViewById(R.id.yachtName)).getText().toString());

        // Edit mode shows each yacht's delete button; deleting the first leaves the other.
        shadowOf(screen).clickMenuItem(R.id.compare_edit_action);
        waitFor("the delete button", () -> rowAt(screen, 0).findViewById(R.id.deleteCTA).getVisibility() == View.VISIBLE);
        // Deletes the row at position 0, which is the first of the two names checked above.
        tap(rowAt(screen, 0).findViewById(R.id.deleteCTA));
        waitFor("the list to drop the yacht", () -> screen.getAdapter().getItemCount() == 1);
        assertEquals("Blue Horizon", ((TextView) rowAt(screen, 0).findViewById(R.id.yachtName)).getText().toString());
        // The deletion reaches the store as well, whose first emission now holds one item.
        assertEquals(1, store.observeItems().blockingFirst().size());
    }
}
