/*
 * Robolectric tests of HomeActivity against the STAND_IN backend, which is shared by every test in
 * the class. Each test goes through openHome. It waits for the review defaults in Remote Config,
 * builds the activity from homeIntent, and waits until the charter yacht list has rows. Tests that
 * need a user call STAND_IN.signInAva() before openHome, so the home is built after the sign-in.
 * Later steps read the adapters' current lists and the activity shadow's started intents, and they
 * use waitFor wherever a tap's result arrives asynchronously.
 */
package com.telbetro.home.presentation;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.conversation.ConversationScreen;
import com.telbetro.data.TelbeTroApi;
import com.telbetro.detail.YachtDetailScreen;
import com.telbetro.home.presentation.reviews.FullReviewActivity;
import com.telbetro.login.LoginScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.auth.model.Credentials;
import app.di2.StandIn;
import app.home.adapter.LocationAdapter;
import app.home.adapter.YachtAdapter;
import app.navigation.NavigationIntentsKt;

/** Home as the splash opens it (homeIntent), filled from GET /api/v1/home of the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
    /**
     * A class rule, so one backend instance serves all tests here, and state it keeps can carry
     * from one test to the next.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();


    /**
     * Reads the adapter's item count and throws a null pointer if the list has no adapter yet;
     * waitFor's condition calls it repeatedly.
     */
    private static int count(HomeActivity home, int id) {
        RecyclerView list = home.findViewById(id);
        return list.getAdapter().getItemCount();
    }

    /**
     * The order matters: the review defaults must be readable before the activity is built, and
     * the charter yachts list is the signal that the home data has been bound.
     */
    private static HomeActivity openHome() throws InterruptedException {
        // The Application sets the Remote Config defaults in the background; the splash gives them time to land.
        waitFor("the review defaults", () -> FirebaseRemoteConfig.getInstance().getString("android_home_reviews").startsWith("["));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, NavigationIntentsKt.homeIntent()).setup().get();
        // Only charterYachts is waited on, so the other lists' counts are read afterwards without
        // a wait of their own.
        waitFor("the home lists", () -> count(home, R.id.charterYachts) > 0);
        return home;
    }

    /** The row's favourite box as now shown (a changed row is bound to a new holder). */
    private static CheckBox heart(RecyclerView yachts, int position) {
        // Throws a null pointer if the position has no bound holder; it is fetched again on each
        // call because a changed row may be rebound.
        return yachts.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.feed_yacht_FavIcon);
    }

    /**
     * Each call signs the seed user in again and reads the favourites from that response. Polls
     * therefore see the backend's current state rather than what the app holds. blockingGet blocks
     * the calling thread until the answer arrives.
     */
    private static List<Long> standInFavourites(TelbeTroApi api) {
        return api.signIn(new Credentials("ava@example.com", "sailaway1")).blockingGet().user.getFavoriteProductsIds();
    }

    @Test
    public void listsWhatTheStandInServesAndAReviewOpensInFull() throws Exception {
        HomeActivity home = openHome();

        assertEquals("Charter yachts in Miami", ((TextView) home.findViewById(R.id.charterYachtTitle)).getText().toString());
        // The expected counts come from the backend's home response: 4 charter locations, 3 sale
        // yachts, 2 featured entries and 3 client reviews.
        assertEquals(4, count(home, R.id.charterLocations));
        assertEquals(3, count(home, R.id.salesYachts));
        assertEquals(2, count(home, R.id.featuredInList));
        assertEquals(3, count(home, R.id.clientReviewsPager));

        RecyclerView reviews = home.findViewById(R.id.clientReviewsPager);
        // Tapping review 0 is expected to start FullReviewActivity with rev_position 0.
        tap(reviews.findViewHolderForAdapterPosition(0).itemView);
        Intent review = shadowOf(home).getNextStartedActivity();
        assertEquals(FullReviewActivity.class.getName(), review.getComponent().getClassName());
        // The default of -1 means a missing rev_position extra fails instead of matching position
        // 0.
        assertEquals(0, review.getIntExtra("rev_position", -1));
    }

    @Test
    public void aLocationTapAfterATapOnARemovedRowStillOpensTheLocation() throws Exception {
        HomeActivity home = openHome();
        RecyclerView locations = home.findViewById(R.id.charterLocations);
        LocationAdapter adapter = (LocationAdapter) locations.getAdapter();
        // A row tapped while it is being removed publishes position -1.
        adapter.getLocationClicks().onNext(-1);
        tap(locations.findViewHolderForAdapterPosition(0).itemView);

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        waitFor("the location's feed", () -> shadowOf(home).peekNextStartedActivity() != null);
        String slug = adapter.getDiffer().getCurrentList().get(0).slug;
        // The feed's URI must end in charteryachts/ followed by the slug of the first location
        // row, for example charteryachts/miami for slug miami.
        assertTrue(shadowOf(home).getNextStartedActivity().getData().toString().endsWith("charteryachts/" + slug));
    }

    @Test
    public void aGuestTappingAFavouriteIsAskedToLogIn() throws Exception {
        HomeActivity home = openHome();
        RecyclerView yachts = home.findViewById(R.id.charterYachts);
        // No user is signed in here, so the heart is tapped as a guest.
        tap(heart(yachts, 0));

        waitFor("the login screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent login = shadowOf(home).getNextStartedActivity();
        // The login intent is resolved through the package manager, so an implicit intent that
        // maps to LoginScreen in the manifest also passes.
        assertEquals(LoginScreen.class.getName(), home.getPackageManager().resolveActivity(login, 0).activityInfo.name);
    }

    @Test
    public void aSignedInFavouriteToggleAddsAndRemovesOnTheStandIn() throws Exception {
        // The returned API client is used later only to read the favourites back from the backend.
        TelbeTroApi api = STAND_IN.signInAva();
        HomeActivity home = openHome();
        RecyclerView yachts = home.findViewById(R.id.charterYachts);
        YachtAdapter adapter = (YachtAdapter) yachts.getAdapter();
        // The test picks the first row that is not yet a favourite: if row 0 is already a
        // favourite it uses row 1, otherwise row 0. It assumes row 1 is not a favourite as well.
        int position = adapter.getDiffer().getCurrentList().get(0).isFavorite ? 1 : 0;
        long yachtId = adapter.getDiffer().getCurrentList().get(position).yachtId;

        tap(heart(yachts, position));
        // The backend is checked first, then the adapter, because the row turns favourite only
        // after the app receives the backend's answer.
        waitFor("the favourite on the stand-in", () -> standInFavourites(api).contains(yachtId));
        // The box ticks itself on a tap; the row's item turns favourite once the app has the stand-in's answer.
        waitFor("the row turned favourite", () -> adapter.getDiffer().getCurrentList().get(position).isFavorite);
        // heart is called again here because the changed row is bound to a new holder.
        assertTrue(heart(yachts, position).isChecked());

        tap(heart(yachts, position));
        waitFor("the favourite removed on the stand-in", () -> !standInFavourites(api).contains(yachtId));
        waitFor("the row no longer favourite", () -> !adapter.getDiffer().getCurrentList().get(position).isFavorite);
        // Favourite 101 must still be present after the removal, so the toggle removes only the
        // toggled yacht.
        assertTrue(standInFavourites(api).contains(101L));
    }

    @Test
    public void aSignedInYachtTapOpensTheYachtsDetail() throws Exception {
        STAND_IN.signInAva();
        HomeActivity home = openHome();
        RecyclerView yachts = home.findViewById(R.id.charterYachts);
        // The name is read before the tap so it can be compared with what the detail screen loads.
        String name = ((YachtAdapter) yachts.getAdapter()).getDiffer().getCurrentList().get(0).getYachtName();
        tap(yachts.findViewHolderForAdapterPosition(0).itemView);

        waitFor("the yacht's detail", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent tap = shadowOf(home).getNextStartedActivity();
        String target = home.getPackageManager().resolveActivity(tap, 0).activityInfo.name;
        assertEquals(YachtDetailScreen.class.getName(), target);
        // setClassName makes the intent explicit with the resolved class, so Robolectric can build
        // the detail activity from the tapped intent.
        YachtDetailScreen detail = Robolectric.buildActivity(YachtDetailScreen.class, tap.setClassName(home, target)).setup().get();
        // The presenter loads the yacht asynchronously; yachtDetail stays null until that
        // finishes.
        waitFor("the yacht loaded", () -> detail.presenter.yachtDetail != null);
        assertEquals(name, detail.presenter.yachtDetail.name);
    }

    @Test
    public void theConversationsIconOpensTheDrawerAndARowItsThread() throws Exception {
        STAND_IN.signInAva();
        HomeActivity home = openHome();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // Every ImageButton child of the toolbar is tapped, including its navigation button, and
        // the loop does not stop after the first match.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) tap(toolbar.getChildAt(i));
        }
        RecyclerView list = home.findViewById(R.id.conversationList);
        // Three conditions must all hold: the home has been drawn, the START drawer is open, and
        // the first conversation row is bound.
        waitFor("the open drawer and its rows", () -> StandIn.drawn(home) && ((DrawerLayout) home.findViewById(R.id.drawersContainer)).isDrawerOpen(Gravity.START)
                && list.findViewHolderForAdapterPosition(0) != null);
        // The tap targets the conversationContainer view inside the row, not the row's root view.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.conversationContainer));
        waitFor("the conversation", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(ConversationScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
