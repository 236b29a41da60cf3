/*
 * Opens the welcome screen the way home's internal navigation link does and checks what it shows
 * and where its taps lead. That covers the grid of locations, the tips pager, both drawers, the
 * profile menu's entries, the purchase tab and the posting of a last known location. open() drives
 * the lifecycle by hand so an adapter observer can be attached between creation and start. It
 * stores the screen and its controller in static fields, which the class's own waitFor uses to
 * draw that screen on every pass. Each test calls open() first.
 */
package com.telbetro.welcome;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telbetro.R;
import com.telbetro.android.itineraries.ItineraryActivity;
import com.telbetro.contact.ContactUsChooserScreen;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.data.TelbeTroApi;
import com.telbetro.feeds.FeedsScreen;
import com.telbetro.sales.list.SalesScreen;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.auth.model.Credentials;
import app.data.mapper.RestUserLocation;
import app.di2.StandIn;
import e.a.location.LastLocationListener;

/** The charter locations grid, as home's "charter" button opens it (yachtlifeinternal://locations), signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WelcomeScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();
    /**
     * The API handle returned by the sign-in; only the location test uses it, to read the user
     * back from the server.
     */
    private TelbeTroApi api;


    @Before
    public void signIn() {
        api = STAND_IN.signInAva();
    }

    /** The screen shown: its window is drawn each frame, as Android draws it (a drawer slides open in its draw pass). */
    private static Activity shown;
    /**
     * Static like shown, because the static waitFor and open() share them; each open() replaces
     * both, and the feed test drives the lifecycle through this controller.
     */
    private static ActivityController<WelcomeScreen> controller;

    /**
     * The condition is checked before each pass, so one that is already true returns at once
     * without pumping; after 20 s of real time the wait fails with the name of what it awaited.
     */
    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        // One frame is reused for every draw and never read; only the draw pass itself matters.
        Bitmap frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            // Each pass advances the main looper's clock by 50 ms, then the sleep below gives
            // other threads 20 ms of real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (shown != null) shown.getWindow().getDecorView().draw(new Canvas(frame));
            Thread.sleep(20);
        }
    }

    private static WelcomeScreen open() throws InterruptedException {
        // An implicit intent: the custom action plus the internal URI, with no component.
        Intent intent = new Intent("telbetro.intent.action.Internal_Navigation", Uri.parse("yachtlifeinternal://locations"));
        // Resolving through the package manager checks that the manifest routes this link to
        // WelcomeScreen, not only that the class can be built.
        assertEquals(WelcomeScreen.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // Only create() runs here, so the observer below is registered before start and resume
        // run.
        controller = Robolectric.buildActivity(WelcomeScreen.class, intent).create();
        RecyclerView grid = controller.get().findViewById(R.id.welcome_recycler_viewer_view);
        // The locations reach the grid on the main thread, where it lays out, as the paging library delivers them.
        AtomicBoolean offMain = new AtomicBoolean();
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                // Any insertion delivered from a thread other than the main looper's sets the
                // flag, which is checked once the grid holds its items.
                if (Thread.currentThread() != Looper.getMainLooper().getThread()) offMain.set(true);
            }
        });
        // visible() attaches the window, so the grid lays out and its rows can be found by adapter
        // position.
        WelcomeScreen screen = controller.start().postCreate(null).resume().visible().get();
        shown = screen;
        // At least four items, the count the first test then asserts exactly.
        waitFor("the locations", () -> grid.getAdapter().getItemCount() >= 4);
        assertFalse("the locations reached the grid off the main thread", offMain.get());
        return screen;
    }

    @Test
    public void showsTheStandInsLocationsAndTheTips() throws Exception {
        WelcomeScreen screen = open();
        // Exactly four: open() only waited for at least four, so any extra item fails here.
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.welcome_recycler_viewer_view)).getAdapter().getItemCount());
        assertTrue(((ViewPager) screen.findViewById(R.id.tipPager)).getAdapter().getCount() > 1);
    }

    @Test
    public void aLocationOpensItsFeedAlsoAfterBackFromTheFeed() throws Exception {
        WelcomeScreen screen = open();
        RecyclerView grid = screen.findViewById(R.id.welcome_recycler_viewer_view);
        // Two visits: the second checks that a tap still opens the feed after the screen has been
        // stopped and resumed.
        for (int visit = 0; visit < 2; visit++) {
            tap(grid.findViewHolderForAdapterPosition(0).itemView);
            // peek leaves the intent in place; the assert below then removes it, so the next visit
            // starts from an empty queue.
            waitFor("the feed", () -> shadowOf(screen).peekNextStartedActivity() != null);
            assertEquals(FeedsScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            // Leaving for the feed and returning, without building the feed itself.
            controller.pause().stop().restart().start().resume(); // to the feed and back
        }
    }

    @Test
    public void theAvatarOpensTheProfileDrawerAndTheToolbarTheConversations() throws Exception {
        WelcomeScreen screen = open();
        DrawerLayout drawers = screen.findViewById(R.id.navigation_drawer);

        tap(screen.findViewById(R.id.welcome_screen_avatar));
        waitFor("the profile drawer", () -> drawers.isDrawerOpen(GravityCompat.END));
        // Signed in, in the explore graph's home context: account, favourites, reservations, credits, settings,
        // itineraries, help, contact us.
        assertEquals(8, ((RecyclerView) screen.findViewById(R.id.profileMenu)).getAdapter().getItemCount());
        // Closed first, so the conversations drawer is the only one open in the wait below.
        drawers.closeDrawers();

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // Taps every ImageButton child of the toolbar; the navigation icon is such a child, and
        // the wait below expects the START drawer to open.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) tap(toolbar.getChildAt(i));
        }
        waitFor("the conversations drawer", () -> drawers.isDrawerOpen(GravityCompat.START));
        // Ava takes part in two of the stand-in's conversations.
        RecyclerView conversations = screen.findViewById(R.id.conversationList);
        // Polled, since the list can fill after the drawer has opened.
        waitFor("the conversations", () -> conversations.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theProfileMenuOpensTheItinerariesAndTheContactChooser() throws Exception {
        WelcomeScreen screen = open();
        DrawerLayout drawers = screen.findViewById(R.id.navigation_drawer);
        RecyclerView menu = screen.findViewById(R.id.profileMenu);
        // Itineraries comes before help, contact us last.
        String[][] entries = {{"5", "Itineraries", ItineraryActivity.class.getName()}, {"7", "Contact us", ContactUsChooserScreen.class.getName()}};
        for (String[] entry : entries) {
            // Opened again on every pass because tapping a row closes the drawer, as the last wait
            // of the loop confirms.
            tap(screen.findViewById(R.id.welcome_screen_avatar));
            waitFor("the profile drawer", () -> drawers.isDrawerOpen(GravityCompat.END));
            int position = Integer.parseInt(entry[0]);
            // Scrolls so the row gets bound; a row that is not laid out has no view holder.
            menu.scrollToPosition(position);
            waitFor("the row", () -> menu.findViewHolderForAdapterPosition(position) != null);
            TextView row = (TextView) menu.findViewHolderForAdapterPosition(position).itemView;
            assertEquals(entry[1], row.getText().toString());
            // getGlobalVisibleRect returns true only if some part of the row is on screen, so the
            // tap lands on a visible row.
            assertTrue(row.getGlobalVisibleRect(new android.graphics.Rect()));
            tap(row);
            // Read right after the tap without waiting, so the start has to happen within the tap
            // itself.
            assertEquals(entry[2], shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            waitFor("the drawer closed", () -> !drawers.isDrawerOpen(GravityCompat.END));
        }
    }

    @Test
    public void theLastKnownLocationIsPostedToTheStandIn() throws Exception {
        WelcomeScreen screen = open();
        // Play services (not here) answers the screen's last-location request through this listener.
        Location fix = new Location("fused");
        fix.setLatitude(25.05);
        fix.setLongitude(-77.35);
        // Calls the listener directly, as a successful last-location result would.
        new LastLocationListener<Location>(screen).onSuccess(fix);

        // Each pass signs in again and reads the returned user's location, until the server names
        // it Nassau, so the check sees what the server stored from the posted fix.
        waitFor("Ava's location on the stand-in", () -> {
            RestUserLocation where = api.signIn(new Credentials("ava@example.com", "sailaway1")).blockingGet().user.getLocation();
            return where != null && "Nassau".equals(where.getName());
        });
    }

    @Test
    public void thePurchaseTabOpensTheSalesList() throws Exception {
        WelcomeScreen screen = open();
        tap(screen.findViewById(R.id.welcome_purchase_radio_button));
        // The sales list starts and the welcome screen finishes within the same tap.
        assertEquals(SalesScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
