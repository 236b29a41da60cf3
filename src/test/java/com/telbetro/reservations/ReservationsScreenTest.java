/*
 * Opens the reservations screen by class name for Ava and reads the yacht names shown in each
 * tab's list, waiting until both tabs have content before checking them.
 */
package com.telbetro.reservations;

import static app.di2.StandIn.signIn;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.di2.StandIn;

/** The reservations screen, opened the way the profile opens it, lists the signed-in guest's charters in two tabs. */
@RunWith(RobolectricTestRunner.class)
public class ReservationsScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /** The yacht names the given tab's list shows (a lone loading row shows none). */
    private static List<String> names(ReservationsScreen screen, int tab, int nameId) {
        List<String> names = new ArrayList<>();
        // Returns empty while the tab's fragment is not yet attached; fragments are indexed in the
        // order the manager holds them, which is taken as the tab order.
        if (screen.getSupportFragmentManager().getFragments().size() <= tab) return names;
        RecyclerView list = screen.getSupportFragmentManager().getFragments().get(tab).requireView().findViewById(R.id.reservations_recycler);
        // Measuring with 0 (MeasureSpec UNSPECIFIED) and laying out at 1080 by 1920 makes the
        // RecyclerView create its child rows, which it does not do before a layout pass.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(nameId);
            // Rows without the name view, such as a loading row, are skipped.
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void upcomingAndPastChartersOfTheGuestAreListedInTheirTabs() throws Exception {
        signIn(STAND_IN.server, "ava@example.com", "sailaway1");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.telbetro.reservations.ReservationsScreen");
        ReservationsScreen screen = Robolectric.buildActivity(ReservationsScreen.class, intent).setup().get();

        // Waits for both tabs, since each list loads on its own.
        waitFor("both tabs", () -> !names(screen, 0, R.id.up_coming_charter_name).isEmpty() && !names(screen, 1, R.id.past_charter_name).isEmpty());
        assertEquals(List.of("Sea Breeze"), names(screen, 0, R.id.up_coming_charter_name));
        assertEquals(List.of("Island Time"), names(screen, 1, R.id.past_charter_name));
    }
}
