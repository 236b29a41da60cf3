package com.telbetro.reservations.additional_charters;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.graph;
import static app.di2.StandIn.signIn;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;
import com.telbetro.reservations.detail.ReservationDetailScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.charter.ReservationCharge;
import app.di2.StandIn;

/** The owner's extra charge, reached from the reservation detail, is added to the reservation on the stand-in and shown on the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdditionalChargeScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Test
    public void theOwnersChargeChosenAndTypedIsAddedToTheReservation() throws Exception {
        // Signed in as Ben, for whom the add-charge action on reservation 301 is expected to be
        // visible.
        signIn(STAND_IN.server, "ben@example.com", "anchors22");
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), ReservationDetailScreen.class).putExtra("reservation_id", 301L);
        ActivityController<ReservationDetailScreen> controller = Robolectric.buildActivity(ReservationDetailScreen.class, detailIntent).setup();
        ReservationDetailScreen detail = controller.get();
        RecyclerView sections = detail.findViewById(R.id.sectionList);
        waitFor("the detail", () -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        View addCharge = detail.findViewById(R.id.addAdditionalCharge);
        assertEquals(View.VISIBLE, addCharge.getVisibility());
        tap(addCharge);
        // Row count taken before the charge, for the one-more-row check at the end.
        int rows = sections.getAdapter().getItemCount();
        controller.pause().stop(); // the charge screen covers the detail

        // Started for a result, so this same intent is used later to route the result back.
        Intent next = shadowOf(detail).getNextStartedActivityForResult().intent;
        AdditionalChargeScreen screen = Robolectric.buildActivity(AdditionalChargeScreen.class, next).setup().get();
        EditText charge = screen.findViewById(R.id.charge);
        // The amount field starts with just the currency sign.
        assertEquals("$", charge.getText().toString());
        tap(screen.findViewById(R.id.chargeLabel));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = (RecyclerView) ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("additional_changes ")).requireView();
        // A touch down and up 50 ms apart, at x=10 and halfway down the first row, is a tap on the
        // first option, which the next check expects to be Fuel.
        float y = options.getChildAt(0).getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        options.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        options.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Fuel", ((TextView) screen.findViewById(R.id.chargeLabel)).getText().toString());

        // The typed $150 is stored as 15000 cents, as asserted below.
        charge.setText("$150");
        View submit = screen.findViewById(R.id.addChargeGta);
        waitFor("submit to be enabled", submit::isEnabled);
        tap(submit);
        waitFor("the screen to close", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<ReservationCharge> charges = graph().chartersApi.get().getReservation(301).blockingGet().getReservationDTO().getCharges();
        assertEquals("Fuel", charges.get(charges.size() - 1).getDescription());
        assertEquals(15000L, charges.get(charges.size() - 1).getGrossAmountCents());

        // Back on the detail, it reloads with the new charge.
        controller.restart().start();
        // The controller is restarted and started first, so the result arrives while the detail is
        // started but not yet resumed, as on return from a covering screen.
        shadowOf(detail).receiveResult(next, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        controller.resume();
        waitFor("the charge on the detail", () -> sections.getAdapter().getItemCount() == rows + 1);
    }
}
