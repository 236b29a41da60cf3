package com.telbetro.feeds;

import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.telbetro.application.TelbeTroApplication;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.view.View;

import com.telbetro.R;
import com.telbetro.compare.CompareScreen;
import com.telbetro.deeplink.AppLinkActivity;

import app.di2.StandIn;
import app.di2.BackendApis;
import app.feed.yacht.YachtFeedDelegate;
import app.feed.yacht.YachtFeedItem;
import app.data.report.Location;
import app.feeds.duration.DurationDialogFragment;
import app.feeds.filter.FilterDialog;
import app.feeds.sort.SortDialog;
import com.telbetro.feeds.filter.location.LocationsFilterScreen;
import app.navigation.NavigationIntentsKt;
import app.search.Yacht;

@RunWith(RobolectricTestRunner.class)
public class FeedsScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    private static YachtFeedDelegate.YachtViewHolder holderAt(FeedsScreen screen, int position) {
        int exactly = View.MeasureSpec.EXACTLY;
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(20000, exactly));
        screen.recyclerView.layout(0, 0, 1080, 20000);
        return (YachtFeedDelegate.YachtViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static String nameAt(FeedsScreen screen, int position) {
        Object item = screen.feedAdapter.items.get(position);
        return item instanceof YachtFeedItem ? ((Yacht) ((YachtFeedItem) item).payload).name : null;
    }

    @Test
    public void homesLocationLinkListsTheLocationsYachts() throws Exception {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        StandIn.signIn(STAND_IN.server, "ava@example.com", "sailaway1");

        Intent intent = NavigationIntentsKt.locationIntent("miami");
        String target = application.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(FeedsScreen.class.getName(), target);
        FeedsScreen screen = Robolectric.buildActivity(FeedsScreen.class, intent.setClassName(application, target))
                .setup().get();
        waitFor("both yachts", () -> screen.feedAdapter.getItemCount() == 2);
        assertEquals("Miami", screen.titleView.getText().toString());
        assertEquals("Sea Breeze", nameAt(screen, 0));
        // Each row shows its price: the currency and the amount.
        String price = holderAt(screen, 0).priceText.getText().toString();
        assertTrue(price, price.matches("USD [0-9,]+"));

        // Sort: "length, largest first" lists the 85 ft yacht first.
        screen.findViewById(R.id.filter_view_sort).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SortDialog sort = (SortDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SortDialog).findFirst().get();
        sort.getDialog().findViewById(R.id.length_large_wrapper).performClick();
        waitFor("the sorted list", () -> "Blue Horizon".equals(nameAt(screen, 0)));
        assertEquals("Sea Breeze", nameAt(screen, 1));

        // Two yachts picked for comparison show the compare bar, which opens the compare screen.
        for (int i = 0; i < 2; i++) {
            holderAt(screen, i).compareCheckBox.performClick();
        }
        waitFor("the compare bar", () -> screen.compareContainer.getVisibility() == View.VISIBLE);
        screen.compareContainer.performClick();
        assertEquals(CompareScreen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Location: the title opens the location filter; Nassau's one yacht needs 8 hours, so a half day lists nothing.
        screen.titleView.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(LocationsFilterScreen.class.getName(), pick.getComponent().getClassName());
        Location nassau = new Location(null, "Nassau", "25.0443", "-77.3504", "USD", null, 1, 25, "", "nassau", 8, 4);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("selected_location_slug", nassau));
        waitFor("the empty state", () -> screen.nonResultsContainer.getVisibility() == View.VISIBLE);
        assertEquals("Nassau", screen.titleView.getText().toString());

        // Duration: a full day lists it.
        screen.findViewById(R.id.filter_view_duration).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DurationDialogFragment duration = (DurationDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("feeds");
        duration.getDialog().findViewById(R.id.durationFullDay).performClick();
        waitFor("the full-day yacht", () -> "Island Time".equals(nameAt(screen, 0)));
        assertEquals(1, screen.feedAdapter.getItemCount());
    }

    @Test
    public void aLocationLinkOpenedWithNoSessionListsTheLocationsYachts() throws Exception {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("telbetro://locations/mykonos")).setClassName(application, AppLinkActivity.class.getName());
        AppLinkActivity dispatcher = Robolectric.buildActivity(AppLinkActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent feed = shadowOf(dispatcher).getNextStartedActivity();
        assertEquals(FeedsScreen.class.getName(), feed.getComponent().getClassName());

        FeedsScreen screen = Robolectric.buildActivity(FeedsScreen.class, feed).setup().get();
        waitFor("the location's yacht", () -> screen.feedAdapter.getItemCount() == 1);
        assertEquals("Mykonos", screen.titleView.getText().toString());
        assertEquals("Aegean Star", nameAt(screen, 0));
    }

    @Test
    public void theFilterSheetListsOnlyTheYachtsWithTheFeature() throws Exception {
        StandIn.signIn(STAND_IN.server, "ava@example.com", "sailaway1");
        Intent intent = NavigationIntentsKt.locationIntent("miami").setClassName(RuntimeEnvironment.getApplication(), FeedsScreen.class.getName());
        FeedsScreen screen = Robolectric.buildActivity(FeedsScreen.class, intent).setup().get();
        waitFor("both yachts", () -> screen.feedAdapter.getItemCount() == 2);

        screen.findViewById(R.id.filter_view_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FilterDialog filter = (FilterDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FilterDialog).findFirst().get();
        waitFor("a count of two", () -> filter.resultCount == 2 && filter.loadingBar.getVisibility() == View.GONE);
        filter.featureFirstCheckBox.performClick(); // jacuzzi: only Blue Horizon has one
        waitFor("a count of one", () -> filter.resultCount == 1 && filter.loadingBar.getVisibility() == View.GONE);
        filter.applyButton.performClick();
        waitFor("the filtered list", () -> screen.feedAdapter.getItemCount() == 1);
        assertEquals("Blue Horizon", nameAt(screen, 0));
    }
}
