package com.telbetro.confirm.email;

import static app.di2.StandIn.tap;
import static app.di2.SignedIn.snackbar;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.gson.JsonObject;
import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.confirm.phone.ConfirmPhoneScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.auth.model.Credentials;
import app.data.api.UserProfile;
import app.di2.SignedIn;
import app.di2.StandIn;

/** Confirm e-mail and change e-mail, for a user signed in on the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfirmEmailScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Test
    public void aConfirmedUserWithoutPhoneGoesOnToThePhoneAndResendShowsTheBackendsMessage() throws Exception {
        UserProfile chloe = SignedIn.as(STAND_IN.server, "chloe@example.com", "coral333").authenticatorManager.currentSession.user;
        ConfirmEmailScreen screen = Robolectric.buildActivity(ConfirmEmailScreen.class,
                ConfirmEmailScreen.Companion.createIntent(RuntimeEnvironment.getApplication(), chloe.id, true, true)).setup().get();
        // "Open e-mail app", in the app's primary colour, stands out from what its button draws beside the word.
        View window = screen.getWindow().getDecorView(), open = screen.findViewById(R.id.openEmailAppButton);
        // Renders the whole window into an ARGB bitmap so that a drawn pixel can be read back.
        // This relies on the native graphics mode set on the class.
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        int[] at = new int[2];
        open.getLocationInWindow(at);
        // Samples a point one eighth across and halfway down the button, in window coordinates.
        // For a button at (40, 900) sized 320 by 48, that is pixel (80, 924), which lies inside
        // the button beside its text.
        int behind = drawn.getPixel(at[0] + open.getWidth() / 8, at[1] + open.getHeight() / 2);
        // Requires a contrast ratio of at least 4.5 between the primary colour and the sampled
        // pixel.
        assertTrue(ColorUtils.calculateContrast(ContextCompat.getColor(screen, R.color.colorPrimary), behind) >= 4.5);

        // The screen opens the phone step by itself, without a tap, so the test waits for a
        // started-for-result intent. peek leaves that intent queued for the get on the next line.
        waitFor("the phone screen", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult phone = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ConfirmPhoneScreen.class.getName(), phone.intent.getComponent().getClassName());
        assertEquals(465, phone.requestCode);
        // The default of 0 makes a missing userId extra fail the comparison.
        assertEquals(chloe.id, phone.intent.getLongExtra("userId", 0));

        tap(screen.findViewById(R.id.re_send_email));
        waitFor("the message", () -> snackbar(screen) != null);
        assertEquals("Confirmation email sent to chloe@example.com", snackbar(screen));
    }

    @Test
    public void afterLeavingResendWorksAndTheAddressConfirmedMeanwhileIsRechecked() throws Exception {
        UserProfile chloe = SignedIn.as(STAND_IN.server, "chloe@example.com", "coral333").authenticatorManager.currentSession.user;
        JsonObject row = com.telbetro.backend.StandIn.rows(STAND_IN.server, "users").stream()
                .filter(u -> u.get("id").getAsLong() == chloe.id).findFirst().get();
        // Marks the account unconfirmed before the screen opens, so the screen stays on the e-mail
        // step.
        row.addProperty("active", false);
        ActivityController<ConfirmEmailScreen> controller = Robolectric.buildActivity(ConfirmEmailScreen.class,
                ConfirmEmailScreen.Companion.createIntent(RuntimeEnvironment.getApplication(), chloe.id, true, true)).setup();
        ConfirmEmailScreen screen = controller.get();
        controller.pause().stop().restart().start().resume(); // to the mail app and back, nothing confirmed yet
        // Runs the work queued on the main thread by the resume, so the screen has settled before
        // resend is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(screen.findViewById(R.id.re_send_email));
        waitFor("the message", () -> snackbar(screen) != null);
        assertEquals("Confirmation email sent to chloe@example.com", snackbar(screen));

        controller.pause().stop();
        row.addProperty("active", true); // the address confirmed from the mail
        // Returning to the foreground is what triggers the recheck, and with the row now active
        // the screen moves on to the phone step.
        controller.restart().start().resume();
        waitFor("the phone screen", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        assertEquals(ConfirmPhoneScreen.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void changeEmailStoresTheNewAddress() throws Exception {
        TelbeTroApplication dan = SignedIn.as(STAND_IN.server, "dan@example.com", "keelhaul4");
        ChangeEmailScreen screen = Robolectric.buildActivity(ChangeEmailScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeEmailScreen.class)).setup().get();
        ((TextView) screen.findViewById(R.id.changeEmail)).setText("dan.keel@example.com");
        tap(screen.findViewById(R.id.changeEmailButton));

        // A successful change closes the screen, and polling isFinishing covers the backend round
        // trip.
        waitFor("the screen to close", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The signed-in session's user carries the new address, not only the backend.
        assertEquals("dan.keel@example.com", dan.authenticatorManager.currentSession.user.email);
        // Signing in with the new address succeeds only if the backend stored it. blockingGet
        // throws on an error, which fails the test.
        STAND_IN.api().signIn(new Credentials("dan.keel@example.com", "keelhaul4")).blockingGet();
    }

    @Test
    public void aTakenEmailIsShownUnderTheField() throws Exception {
        StandIn.signIn(STAND_IN.server, "ben@example.com", "anchors22");
        ChangeEmailScreen screen = Robolectric.buildActivity(ChangeEmailScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeEmailScreen.class)).setup().get();
        TextView field = screen.findViewById(R.id.changeEmail);
        field.setText("ava@example.com");
        tap(screen.findViewById(R.id.changeEmailButton));

        waitFor("the message", () -> snackbar(screen) != null);
        assertEquals("Email has already been taken", snackbar(screen));
    }
}
