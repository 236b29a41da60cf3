/*
 * Opens the favourites screen as a signed-in user and checks both pager tabs against the StandIn
 * server: the first tab lists favourite charters and the second lists yachts for sale. The laidOut
 * helper finds a tab's list by pager child index on every call, so waits that poll it see views
 * created after they started. One test removes a favourite and confirms the removal in both the
 * session and the favourites API. The other checks that a sale row still starts an activity after
 * the screen is paused and resumed.
 */
package com.telbetro.favorite;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.di2.StandIn;
import app.di2.BackendApis;
import app.di3.AppComponent;
import com.telbetro.data.favorite.FavoriteApi;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoritesActivityTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * Looks the list up again on each call instead of caching it; page is a ViewPager child index.
     */
    private static RecyclerView laidOut(FavoritesActivity screen, int page) {
        View pageView = ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.container)).getChildAt(page);
        RecyclerView list = pageView.findViewById(R.id.favoritesList);
        return list;
    }

    @Test
    public void bothTabsListTheFavouritesAndRemovingOneRemovesItOnTheBackend() throws Exception {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        StandIn.signIn(STAND_IN.server, "ava@example.com", "sailaway1");

        // As the profile menu's FAVORITES entry builds it.
        Intent intent = new Intent().setClassName(application, "com.telbetro.favorite.FavoritesActivity");
        FavoritesActivity screen = Robolectric.buildActivity(FavoritesActivity.class, intent).setup().get();
        // Waits for exactly one item, the user's favourite charter, before reading its row.
        waitFor("the favourite charter", () -> laidOut(screen, 0).getAdapter().getItemCount() == 1);
        RecyclerView charters = laidOut(screen, 0);
        View row = charters.getChildAt(0);
        assertEquals("Sea Breeze", ((TextView) row.findViewById(R.id.favoriteYachtName)).getText().toString());

        // The sale tab lists Ava's yacht for sale.
        waitFor("the sale yacht", () -> laidOut(screen, 1).getAdapter().getItemCount() == 1);

        // Tapping the heart icon removes the favourite; the wait checks that the current session's
        // user no longer lists id 101.
        tap(row.findViewById(R.id.favoriteFavIcon));
        waitFor("the session to drop the favourite", () -> !application.authenticatorManager.currentSession.user.favoriteProductsIds.contains(101L));
        // The API comes from the application's component and is called with 1 and 10. blockingGet
        // waits for the single response, which must then hold no yachts.
        FavoriteApi favorites = ((AppComponent) application.getApplicationComponent()).favoriteApi.get();
        assertEquals(0, favorites.getFavorites(1, 10).blockingGet().getYachts().size());
    }

    @Test
    public void aSaleYachtStillOpensItsDetailAfterAnOverlayPausedTheScreen() throws Exception {
        StandIn.signIn(STAND_IN.server, "ava@example.com", "sailaway1");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.telbetro.favorite.FavoritesActivity");
        ActivityController<FavoritesActivity> controller = Robolectric.buildActivity(FavoritesActivity.class, intent).setup();
        FavoritesActivity screen = controller.get();
        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.container)).setCurrentItem(1, false);
        // The loading footer is a single row too, so wait for the yacht's own row.
        waitFor("the sale yacht", () -> laidOut(screen, 1).getChildCount() == 1 && laidOut(screen, 1).getChildAt(0).findViewById(R.id.saleYachtName) != null);

        // A pause then resume plays the part of an overlay covering the screen, and the row tap
        // after it must still start the detail.
        controller.pause().resume();
        tap(laidOut(screen, 1).getChildAt(0));
        // peekNextStartedActivity leaves the intent in place and only checks that one was started.
        waitFor("the yacht's detail", () -> shadowOf(screen).peekNextStartedActivity() != null);
    }
}
