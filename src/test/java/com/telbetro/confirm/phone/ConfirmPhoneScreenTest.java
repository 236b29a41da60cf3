/*
 * Exercises phone confirmation by code. Each test opens the screen through the same link intent
 * the app builds, submits a number, and then works on the code-entry step that replaces the number
 * step. The helpers chain in order, sendNumber then enterCode, so every test starts from a
 * signed-in user who is either on the code step or has already entered a code. Results are checked
 * on the screen, through its result code and snackbar text, and on the backend by signing in
 * again.
 */
package com.telbetro.confirm.phone;

import static app.di2.StandIn.tap;
import static app.di2.SignedIn.snackbar;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import app.auth.model.Credentials;
import app.data.api.UserProfile;
import app.data.mapper.SessionUserMapper;
import app.di2.SignedIn;
import app.di2.StandIn;
import app.navigation.NavigationIntentsKt;

/** Phone confirmation by code, opened by the app's confirmPhone link for a user without a phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfirmPhoneScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /** Signs Chloe in, opens the screen and sends the given number. */
    private static ConfirmPhoneScreen sendNumber(String number) throws InterruptedException {
        UserProfile chloe = SignedIn.as(STAND_IN.server, "chloe@example.com", "coral333").authenticatorManager.currentSession.user;
        Intent link = NavigationIntentsKt.confirmPhoneIntent(chloe.id);
        // Resolves the link through the package manager to the activity the manifest declares for
        // it. The next line sets that class on the same intent, so the activity is built with the
        // link's data and extras.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name;
        ConfirmPhoneScreen screen = Robolectric.buildActivity(ConfirmPhoneScreen.class,
                link.setClassName(RuntimeEnvironment.getApplication(), name)).setup().get();

        ((TextView) screen.findViewById(R.id.send_number_phone)).setText(number);
        tap(screen.findViewById(R.id.confirm_number_action));
        // The code-entry field exists only on the code step, so its appearance shows that the
        // number was accepted.
        waitFor("the code entry", () -> screen.findViewById(R.id.txt_pin_entry) != null);
        return screen;
    }

    /** Sends Chloe's number and enters the given code. */
    private static ConfirmPhoneScreen enterCode(String code) throws InterruptedException {
        ConfirmPhoneScreen screen = sendNumber("3055550103");
        ((TextView) screen.findViewById(R.id.txt_pin_entry)).setText(code);
        return screen;
    }

    @Test
    public void theRightCodeConfirmsThePhone() throws Exception {
        // The test expects 1234 to be accepted for this number, while the other test expects 9999
        // to be refused.
        ConfirmPhoneScreen screen = enterCode("1234");
        waitFor("the screen to close", screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Signing in afresh and mapping the returned user checks that the backend, not just the
        // screen, recorded a primary phone.
        assertTrue(new SessionUserMapper().convert(STAND_IN.api()
                .signIn(new Credentials("chloe@example.com", "coral333")).blockingGet().user).hasPrimaryPhone());
    }

    @Test
    public void afterBackFromTheCodeStepACorrectedNumberIsSentAndItsCodeResent() throws Exception {
        ConfirmPhoneScreen screen = sendNumber("3055550199");
        // Back from the code step returns to the number step instead of closing the screen.
        screen.onBackPressed(); // the number was mistyped
        waitFor("the number step", () -> screen.findViewById(R.id.txt_pin_entry) == null);
        ((TextView) screen.findViewById(R.id.send_number_phone)).setText("3055550103");
        tap(screen.findViewById(R.id.confirm_number_action));
        waitFor("the code entry", () -> screen.findViewById(R.id.txt_pin_entry) != null);

        tap(screen.findViewById(R.id.re_send_code));
        waitFor("the message", () -> snackbar(screen) != null);
        // The pattern allows any digits between the plus and the number, so both "+13055550103"
        // and "+3055550103" match. The message is also passed as the assertion text, so it shows
        // on failure.
        assertTrue(snackbar(screen), snackbar(screen).matches("A new PIN was sent to \\+\\d*3055550103"));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        ConfirmPhoneScreen screen = enterCode("9999");
        waitFor("the message", () -> snackbar(screen) != null);

        assertEquals("The PIN is not valid", snackbar(screen));
        // A refused code leaves the screen open for another try.
        assertFalse(screen.isFinishing());
    }
}
