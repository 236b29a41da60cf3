/*
 * Exercises the yacht feed screen under Robolectric against the StandIn server. The screen is
 * opened from a location intent or through the deep-link dispatcher. From there the tests sort,
 * compare, open details, change location and duration, and filter by feature. Feed contents are
 * read from feedAdapter.items through nameAt, and row views through holderAt, so assertions follow
 * the adapter's data while views are used only for taps. Dialogs are found among the support
 * fragments after the main looper is idled.
 */
package com.telbetro.feeds;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.time.Duration;

import com.telbetro.application.TelbeTroApplication;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.view.View;

import com.telbetro.R;
import com.telbetro.compare.CompareScreen;
import com.telbetro.deeplink.AppLinkActivity;
import com.telbetro.detail.YachtDetailScreen;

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
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedsScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * Returns the view holder bound at a position, cast to the yacht row type.
     * findViewHolderForAdapterPosition gives null when that row is not laid out.
     */
    private static YachtFeedDelegate.YachtViewHolder holderAt(FeedsScreen screen, int position) {
        return (YachtFeedDelegate.YachtViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /**
     * Gives the yacht name at a position, or null when the position is past the end or the item is
     * not a yacht item, so waits can poll it before the list fills.
     */
    private static String nameAt(FeedsScreen screen, int position) {
        if (position >= screen.feedAdapter.items.size()) return null;
        Object item = screen.feedAdapter.items.get(position);
        return item instanceof YachtFeedItem ? ((Yacht) ((YachtFeedItem) item).payload).name : null;
    }

    @Test
    public void homesLocationLinkListsTheLocationsYachts() throws Exception {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        StandIn.signIn(STAND_IN.server, "ava@example.com", "sailaway1");

        // The intent is first resolved through the package manager to confirm that the location
        // link targets FeedsScreen, then that class is set explicitly so Robolectric can build it.
        Intent intent = NavigationIntentsKt.locationIntent("miami");
        String target = application.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(FeedsScreen.class.getName(), target);
        FeedsScreen screen = Robolectric.buildActivity(FeedsScreen.class, intent.setClassName(application, target))
                .setup().get();
        // Both yachts, by price, each listed once after the list has laid out and settled.
        waitFor("both yachts", () -> "Blue Horizon".equals(nameAt(screen, 1)));
        // Five rounds of advancing the looper 100 ms and sleeping 100 ms let late posts and
        // background results arrive, so a duplicate listing would show in the size check.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertEquals(2, screen.feedAdapter.items.size());
        assertEquals("Miami", screen.titleView.getText().toString());
        assertEquals("Sea Breeze", nameAt(screen, 0));
        // Each row shows its price: the currency and the amount.
        String price = holderAt(screen, 0).priceText.getText().toString();
        // Amounts may contain thousands separators, such as USD 5,500; the text is the failure
        // message.
        assertTrue(price, price.matches("USD [0-9,]+"));

        // Sort: "length, largest first" lists the 85 ft yacht first.
        tap(screen.findViewById(R.id.filter_view_sort));
        shadowOf(Looper.getMainLooper()).idle();
        SortDialog sort = (SortDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SortDialog).findFirst().get();
        // Picking this option in the sort dialog reloads the list, and the wait passes once the
        // longer yacht comes first.
        tap(sort.getDialog().findViewById(R.id.length_large_wrapper));
        waitFor("the sorted list", () -> "Blue Horizon".equals(nameAt(screen, 0)));
        assertEquals("Sea Breeze", nameAt(screen, 1));

        // Two yachts picked for comparison show the compare bar, which opens the compare screen.
        for (int i = 0; i < 2; i++) {
            // Ticks the compare boxes on rows 0 and 1, the two yachts now listed.
            tap(holderAt(screen, i).compareCheckBox);
        }
        waitFor("the compare bar", () -> screen.compareContainer.getVisibility() == View.VISIBLE);
        tap(screen.compareContainer);
        assertEquals(CompareScreen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // A row opens its yacht's detail.
        tap(holderAt(screen, 0).itemView);
        // The detail intent is resolved through the package manager instead of read by component,
        // so an implicit intent also passes.
        assertEquals(YachtDetailScreen.class.getName(),
                screen.getPackageManager().resolveActivity(shadowOf(screen).getNextStartedActivity(), 0).activityInfo.name);

        // Location: the title opens the location filter; Nassau's one yacht needs 8 hours, so a half day lists nothing.
        tap(screen.titleView);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(LocationsFilterScreen.class.getName(), pick.getComponent().getClassName());
        // The picker's result is a Location under "selected_location_slug", as the location filter
        // would return it.
        Location nassau = new Location(null, "Nassau", "25.0443", "-77.3504", "USD", null, 1, 25, "", "nassau", 8, 4);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("selected_location_slug", nassau));
        // An empty result shows nonResultsContainer instead of just leaving the list empty.
        waitFor("the empty state", () -> screen.nonResultsContainer.getVisibility() == View.VISIBLE);
        assertEquals("Nassau", screen.titleView.getText().toString());

        // Duration: the empty state's button opens the choice, and a full day lists it.
        tap(screen.changeDurationButton);
        shadowOf(Looper.getMainLooper()).idle();
        // The duration dialog is found by the tag "feeds" under which the screen shows it.
        DurationDialogFragment duration = (DurationDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("feeds");
        tap(duration.getDialog().findViewById(R.id.durationFullDay));
        waitFor("the full-day yacht", () -> "Island Time".equals(nameAt(screen, 0)));
    }

    @Test
    public void aLocationLinkOpenedWithNoSessionListsTheLocationsYachts() throws Exception {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        // The view link is pointed at AppLinkActivity explicitly, and no sign-in happens first, so
        // routing has to work with no session.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("telbetro://locations/mykonos")).setClassName(application, AppLinkActivity.class.getName());
        AppLinkActivity dispatcher = Robolectric.buildActivity(AppLinkActivity.class, link).setup().get();
        // Idling lets the dispatcher finish routing before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent feed = shadowOf(dispatcher).getNextStartedActivity();
        assertEquals(FeedsScreen.class.getName(), feed.getComponent().getClassName());

        // The feed is built from the dispatcher's own intent, so the screen receives exactly the
        // extras the link produced.
        FeedsScreen screen = Robolectric.buildActivity(FeedsScreen.class, feed).setup().get();
        waitFor("the location's yacht", () -> "Aegean Star".equals(nameAt(screen, 0)));
        assertEquals("Mykonos", screen.titleView.getText().toString());
    }

    @Test
    public void theFilterSheetListsOnlyTheYachtsWithTheFeature() throws Exception {
        StandIn.signIn(STAND_IN.server, "ava@example.com", "sailaway1");
        Intent intent = NavigationIntentsKt.locationIntent("miami").setClassName(RuntimeEnvironment.getApplication(), FeedsScreen.class.getName());
        FeedsScreen screen = Robolectric.buildActivity(FeedsScreen.class, intent).setup().get();
        waitFor("both yachts", () -> "Blue Horizon".equals(nameAt(screen, 1)));

        tap(screen.findViewById(R.id.filter_view_filter));
        shadowOf(Looper.getMainLooper()).idle();
        FilterDialog filter = (FilterDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FilterDialog).findFirst().get();
        // The count comes back from the server; also waiting for the loading bar to hide avoids
        // reading a count left by an earlier request.
        waitFor("a count of two", () -> filter.resultCount == 2 && filter.loadingBar.getVisibility() == View.GONE);
        // The middle price reads as the other two: a small leading word, then the amounts.
        Spanned middle = (Spanned) filter.priceSecondCheckBox.getText();
        assertEquals("Between USD 5,000 and USD 10,000", middle.toString());
        // The first AbsoluteSizeSpan touching the start must end right after "Between ", so only
        // the leading word is sized apart from the amounts.
        assertEquals("Between ", middle.subSequence(0, middle.getSpanEnd(middle.getSpans(0, 1, AbsoluteSizeSpan.class)[0])).toString());
        tap(filter.featureFirstCheckBox); // jacuzzi: only Blue Horizon has one
        waitFor("a count of one", () -> filter.resultCount == 1 && filter.loadingBar.getVisibility() == View.GONE);
        tap(filter.applyButton);
        // Requires Blue Horizon first and Sea Breeze not second, so the list has been both
        // reloaded and narrowed before the final check.
        waitFor("the filtered list", () -> "Blue Horizon".equals(nameAt(screen, 0)) && !"Sea Breeze".equals(nameAt(screen, 1)));
        assertEquals("Blue Horizon", nameAt(screen, 0));
    }
}
