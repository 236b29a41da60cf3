package com.telbetro.checkout.charter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import com.telbetro.R;
import com.telbetro.backend.BackendServer;
import com.telbetro.checkout.BookingFlow;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import app.di2.SignedIn;

/** Yacht detail → book → charter details, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CharterDetailsActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("telbetro.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("telbetro.baseUrl");
        server.stop();
    }

    @Test
    public void aPastDateIsRefusedForTheNextBookableHour() {
        SignedIn.as(server, "ava@example.com", "sailaway1");
        CharterDetailsActivity charter = BookingFlow.charterDetails("sea-breeze");
        assertEquals(charter.getString(R.string.charter_details_per_half_day),
                ((TextView) charter.findViewById(R.id.subTotalLabel)).getText().toString());
        // What the day picker calls with the day tapped.
        charter.onDaySelected(LocalDate.now().minusDays(3));
        assertNotEquals(LocalDate.now().minusDays(3), charter.getViewModel().getStartDate().toLocalDate());
    }
}
