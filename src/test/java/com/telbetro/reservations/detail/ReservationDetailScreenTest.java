/*
 * Opens the reservation detail for a past charter through its Launcher and flattens the laid-out
 * section rows into one string each. It then checks that the yacht name, price lines, total and
 * extra charge appear in that order.
 */
package com.telbetro.reservations.detail;

import static app.di2.StandIn.signIn;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.di2.StandIn;

/** The reservation detail, opened as the reservation lists open it, shows the charter's price sections from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReservationDetailScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // Null when the row has no view with that id, which lets the loop try each row type in
        // turn.
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void thePastCharterShowsItsPricesTotalAndTheOwnersExtraCharge() throws Exception {
        signIn(STAND_IN.server, "ava@example.com", "sailaway1");
        // A bare activity takes the place of the reservation list, so the intent the Launcher
        // starts can be captured.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ReservationDetailScreen.Launcher.start(list, 302, false);
        Intent intent = shadowOf(list).getNextStartedActivity();
        ReservationDetailScreen screen = Robolectric.buildActivity(ReservationDetailScreen.class, intent).setup().get();

        RecyclerView sections = screen.findViewById(R.id.sectionList);
        waitFor("the sections", () -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        sections.measure(0, 0);
        // A 10000-pixel-tall layout gives room for every section, so none is left unbound off
        // screen.
        sections.layout(0, 0, 1080, 10000);
        // The rows sum as 9,000 + 2,700 + 900 = 12,600; the $250 fuel charge comes after the total
        // and is not part of it.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < sections.getChildCount(); i++) {
            View row = sections.getChildAt(i);
            String line = text(row, R.id.conversation_screen_yacht_name);
            if (line == null) line = text(row, R.id.totalAmount);
            if (line == null && text(row, R.id.priceLabel) != null) line = text(row, R.id.priceLabel) + " " + text(row, R.id.priceValue);
            if (line != null) rows.add(line);
        }
        // Three days of Island Time at $3,000, their 30% and the tax (a multi-day charter pays no gratuity or card fee), the
        // total, then the owner's charge.
        assertEquals(List.of("Island Time", "Subtotal $9,000", "APA (30%) $2,700", "Tax VAT (10%) $900", "$12,600", "Extra fuel $250"), rows);
    }
}
