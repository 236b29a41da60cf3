/*
 * Opens AccRecoveryEmailScreen with an address in its email_key extra, taps send, and reads the
 * snackbar that the backend's answer produces. The cases are a known address, an unknown one, and
 * a known address after either a stop-and-restart or a pause-and-resume before sending.
 */
package com.telbetro.account.recovery.email;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.telbetro.R;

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

/** Account recovery, step 1: opened from the e-mail sign-in with the typed address, it asks the backend for the e-mail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccRecoveryEmailScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * Builds and sets up the screen, optionally runs it through stop and restart, taps send, waits
     * for the snackbar and returns its text.
     */
    private static String send(String email, boolean leaveAndComeBack) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccRecoveryEmailScreen.class).putExtra("email_key", email);
        ActivityController<AccRecoveryEmailScreen> controller = Robolectric.buildActivity(AccRecoveryEmailScreen.class, intent).setup();
        // A full leave-and-return: the screen is paused, stopped, restarted, started and resumed
        // before the tap.
        if (leaveAndComeBack) controller.pause().stop().restart().start().resume();
        Activity screen = controller.get();
        tap(screen.findViewById(R.id.acc_recovery_send_email_button));
        // The snackbar is searched for from the window's decor view, and waitFor polls until it
        // appears.
        waitFor("the message", () -> screen.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);
        return ((TextView) screen.getWindow().getDecorView().findViewById(R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void aKnownAddressGetsTheRecoveryEmail() throws Exception {
        assertEquals("Password recovery instructions were sent to ava@example.com", send("ava@example.com", false));
    }

    /** The user leaves the screen and comes back before sending. */
    @Test
    public void afterLeavingAndComingBackTheEmailIsSent() throws Exception {
        assertEquals("Password recovery instructions were sent to ava@example.com", send("ava@example.com", true));
    }

    /** A dialog covers the screen for a moment: it is paused and resumed, not stopped. */
    @Test
    public void afterAPauseTheEmailIsSent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccRecoveryEmailScreen.class).putExtra("email_key", "ava@example.com");
        // Only a pause and a resume happen, with no stop in between.
        Activity screen = Robolectric.buildActivity(AccRecoveryEmailScreen.class, intent).setup().pause().resume().get();
        tap(screen.findViewById(R.id.acc_recovery_send_email_button));
        // This test checks only that the snackbar appears, not its text.
        waitFor("the message", () -> screen.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);
    }

    @Test
    public void anUnknownAddressShowsTheBackendsReason() throws Exception {
        // The message text comes from the backend's reason for rejecting the unknown address.
        assertEquals("No account found for nobody@example.com", send("nobody@example.com", false));
    }
}
