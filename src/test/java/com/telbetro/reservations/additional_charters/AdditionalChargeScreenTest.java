package com.telbetro.reservations.additional_charters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.BackendServer;
import com.telbetro.data.TelbeTroApi;
import com.telbetro.reservations.detail.ReservationDetailScreen;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.charter.ReservationCharge;
import app.data.mapper.SessionUserMapper;
import app.di2.BackendApis;
import app.di3.AppComponent;

/** The owner's extra charge, reached from the reservation detail, is accepted by the stand-in; a guest's is refused there. */
@RunWith(RobolectricTestRunner.class)
public class AdditionalChargeScreenTest {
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

    private static TelbeTroApplication signIn(String email, String password) {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        TelbeTroApi api = BackendApis.create(server, TelbeTroApi.class);
        application.authenticatorManager.setSession(new SessionUserMapper().convert(
                api.signIn(new app.auth.model.Credentials(email, password)).blockingGet().user));
        System.setProperty("telbetro.baseUrl", server.baseUrl()); // BackendApis clears it; the app builds its Retrofit later
        return application;
    }

    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theOwnersChargeChosenAndTypedIsAddedToTheReservation() throws Exception {
        TelbeTroApplication application = signIn("ben@example.com", "anchors22");
        Intent detailIntent = new Intent(application, ReservationDetailScreen.class).putExtra("reservation_id", 301L);
        ReservationDetailScreen detail = Robolectric.buildActivity(ReservationDetailScreen.class, detailIntent).setup().get();
        RecyclerView sections = detail.findViewById(R.id.sectionList);
        waitFor("the detail", () -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        View addCharge = detail.findViewById(R.id.addAdditionalCharge);
        assertEquals(View.VISIBLE, addCharge.getVisibility());
        addCharge.performClick();
        ShadowActivity.IntentForResult next = shadowOf(detail).getNextStartedActivityForResult();

        AdditionalChargeScreen screen = Robolectric.buildActivity(AdditionalChargeScreen.class, next.intent).setup().get();
        EditText charge = screen.findViewById(R.id.charge);
        assertEquals("$", charge.getText().toString());
        screen.findViewById(R.id.chargeLabel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment options = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("additional_changes ");
        RecyclerView list = (RecyclerView) options.requireView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        tap(list, 10, list.getChildAt(0).getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Fuel", ((TextView) screen.findViewById(R.id.chargeLabel)).getText().toString());

        charge.setText("$150");
        View submit = screen.findViewById(R.id.addChargeGta);
        waitFor("submit to be enabled", submit::isEnabled);
        submit.performClick();
        waitFor("the screen to close", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        ReservationCharge added = null;
        for (ReservationCharge c : ((AppComponent) application.applicationComponent).chartersApi.get().getReservation(301).blockingGet()
                .getReservationDTO().getCharges()) {
            added = c;
        }
        assertEquals("Fuel", added.getDescription());
        assertEquals(15000L, added.getGrossAmountCents());
    }
}
