package com.telbetro.checkout.charter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import com.telbetro.R;
import com.telbetro.checkout.BookingFlow;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.threeten.bp.LocalDate;

import app.di2.SignedIn;
import app.di2.StandIn;

/** Yacht detail → book → charter details, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CharterDetailsActivityTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Test
    public void aPastDateIsRefusedForTheNextBookableHour() {
        SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");
        CharterDetailsActivity charter = BookingFlow.charterDetails("sea-breeze");
        assertEquals(charter.getString(R.string.charter_details_per_half_day),
                ((TextView) charter.findViewById(R.id.subTotalLabel)).getText().toString());
        // What the day picker calls with the day tapped.
        charter.onDaySelected(LocalDate.now().minusDays(3));
        assertNotEquals(LocalDate.now().minusDays(3), charter.getViewModel().getStartDate().toLocalDate());
    }
}
