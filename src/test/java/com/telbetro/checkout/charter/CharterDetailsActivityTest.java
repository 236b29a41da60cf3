/*
 * Drives the charter details step through BookingFlow against the server held by the StandIn class
 * rule. Each test signs a user in with SignedIn.as, opens a yacht's detail, taps proceed, and then
 * checks the duration, start date or price that the charter details screen settles on. Prices and
 * loaded views arrive after setup, so they are awaited with SignedIn.await rather than read at
 * once. One test builds the detail intent by hand so that it can carry a search's duration filter.
 */
package com.telbetro.checkout.charter;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.widget.TextView;

import com.telbetro.R;
import com.telbetro.checkout.BookingFlow;
import com.telbetro.detail.YachtDetailScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import app.di2.SignedIn;
import app.di2.StandIn;

/** Yacht detail → book → charter details, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CharterDetailsActivityTest {
    /**
     * Built once for the class, so every test in it shares one server and whatever rows it holds.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Test
    public void aPastDateIsRefusedForTheNextBookableHour() {
        // The session must exist before BookingFlow.charterDetails builds the detail screen,
        // because that helper waits for the presenter's yacht detail to load.
        SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");
        CharterDetailsActivity charter = BookingFlow.charterDetails("sea-breeze");
        // The subtotal is labelled per half day, which matches the half-day choice this yacht
        // opens with when no duration filter is passed.
        assertEquals(charter.getString(R.string.charter_details_per_half_day),
                ((TextView) charter.findViewById(R.id.subTotalLabel)).getText().toString());
        // What the day picker calls with the day tapped.
        charter.onDaySelected(LocalDate.now().minusDays(3));
        // Only a mismatch is asserted: a day three days back must not become the start date, and
        // the test does not pin which bookable hour replaces it.
        assertNotEquals(LocalDate.now().minusDays(3), charter.getViewModel().getStartDate().toLocalDate());
    }

    @Test
    public void aFullDayBooksTheFullDayHoursAtTheFullDayPrice() {
        SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");
        // Blue Horizon has no seasons (USD 9,000 a full day of 8 hours); Sea Breeze's seasons price a week too.
        for (String yacht : new String[] {"blue-horizon", "sea-breeze"}) {
            // Each yacht gets a fresh charter details screen, opened from its own detail screen.
            CharterDetailsActivity charter = BookingFlow.charterDetails(yacht);
            CharterDurationView duration = charter.findViewById(R.id.durationView);
            assertEquals("Full day\n(8 hrs)", duration.getFullDayDurationButton().getText().toString());
            // The tap goes through the button's click handling as a user's would, and idling the
            // main looper then runs the posted updates before the view model is read.
            tap(duration.getFullDayDurationButton());
            shadowOf(Looper.getMainLooper()).idle();
            // The span from start to end must be exactly 8 hours; for example, a 10:00 start must
            // end at 18:00.
            assertEquals(8, ChronoUnit.HOURS.between(charter.getViewModel().getStartDate(), charter.getViewModel().getEndDate()));
            assertEquals("Full day (8hrs)", charter.getViewModel().getDurationLabel());
            // The price is awaited only for the yacht without seasons: its full day of 9,000 is
            // held in cents, so the view model reports 900000.
            if (yacht.equals("blue-horizon")) SignedIn.await(() -> charter.getViewModel().getPrice() == 900000f);
        }
    }

    @Test
    public void aDurationSearchedEarlierIsNotCarriedIntoTheNextBooking() {
        SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");
        // A yacht from a search with "7 days or more" books multi day.
        Intent searched = new Intent(RuntimeEnvironment.getApplication(), YachtDetailScreen.class)
                .putExtra("yacht_id", "blue-horizon").putExtra("duration_filter", 7f);
        // Built by hand because BookingFlow.charterDetails puts only the yacht id on the intent,
        // and this case needs the duration filter as well.
        YachtDetailScreen detail = Robolectric.buildActivity(YachtDetailScreen.class, searched).setup().get();
        SignedIn.await(() -> detail.presenter.yachtDetail != null);
        tap(detail.findViewById(R.id.yacht_detail_proceed_action));
        // BookingFlow.next checks that the intent names the charter details screen and then builds
        // that screen from the same intent, so any extras the detail screen forwarded reach it.
        CharterDetailsActivity week = BookingFlow.next(detail, CharterDetailsActivity.class);
        // A filter of 7 days selects the multi-day button.
        assertTrue(((CharterDurationView) week.findViewById(R.id.durationView)).getMultiDayDurationButton().isChecked());
        // Another yacht opened with no duration chosen starts from its own half day.
        CharterDetailsActivity charter = BookingFlow.charterDetails("sea-breeze");
        // Half day is checked on the second yacht even though the first screen is still alive, so
        // the 7-day choice did not carry over.
        assertTrue(((CharterDurationView) charter.findViewById(R.id.durationView)).getHalfDayDurationButton().isChecked());
        assertTrue(charter.findViewById(R.id.continueCta).isEnabled());
    }

    @Test
    public void aOneDayMinimumYachtOffersNoHalfDay() {
        SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");
        CharterDetailsActivity charter = BookingFlow.charterDetails("aegean-star");
        CharterDurationView duration = charter.findViewById(R.id.durationView);
        // With a one-day minimum, the half-day button is not shown at all and full day is checked
        // in its place.
        assertFalse(duration.getHalfDayDurationButton().isShown());
        assertTrue(duration.getFullDayDurationButton().isChecked());
        // A positive price shows that the full-day default was priced.
        SignedIn.await(() -> charter.getViewModel().getPrice() > 0);
    }
}
