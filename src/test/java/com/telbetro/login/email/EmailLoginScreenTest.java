/*
 * Robolectric tests of EmailLoginScreen against the STAND_IN backend. fill grants location
 * permission, builds the screen and types the credentials, and signIn also taps sign_in.
 * Successful sign-ins are checked through the screen's RESULT_OK and the session held by the
 * application's authenticatorManager. A wrong password is checked through the snackbar, and an
 * empty password through the form's error and disabled button. One test drives the screen through
 * a full stop and restart after opening the recovery screen, then signs in.
 */
package com.telbetro.login.email;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.telbetro.R;
import com.telbetro.account.recovery.email.AccRecoveryEmailScreen;
import com.telbetro.application.TelbeTroApplication;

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

/** The e-mail sign-in, opened as the login chooser opens it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmailLoginScreenTest {
    /**
     * Shared by every test in the class.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * Returns null when no snackbar text view is in the window, so callers can poll until a
     * message appears.
     */
    static String snackbar(Activity screen) {
        TextView text = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static EmailLoginScreen fill(String email, String password) {
        // ACCESS_FINE_LOCATION is granted before the screen is built, so it starts with the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        EmailLoginScreen screen = Robolectric.buildActivity(EmailLoginScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), EmailLoginScreen.class)).setup().get();
        ((TextView) screen.findViewById(R.id.user_name)).setText(email);
        ((TextView) screen.findViewById(R.id.password)).setText(password);
        return screen;
    }

    private static EmailLoginScreen signIn(String email, String password) {
        EmailLoginScreen screen = fill(email, password);
        tap(screen.findViewById(R.id.sign_in));
        return screen;
    }

    @Test
    public void theSeedUserSignsInAndTheCallerResumes() throws Exception {
        EmailLoginScreen screen = signIn("ava@example.com", "sailaway1");
        // Sign-in is asynchronous, so the test waits for the screen to finish before reading its
        // result.
        waitFor("the screen to close", screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        // The session's user must be the seed user, which shows the sign-in stored its session on
        // the application.
        assertEquals("ava@example.com", application.authenticatorManager.currentSession.user.email);
    }

    @Test
    public void afterForgotPasswordAndBackTheSignInReachesTheNextScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // An ActivityController is kept so the lifecycle can be driven after the recovery screen
        // is opened.
        ActivityController<EmailLoginScreen> controller = Robolectric.buildActivity(EmailLoginScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), EmailLoginScreen.class)).setup();
        EmailLoginScreen screen = controller.get();
        tap(screen.findViewById(R.id.forgot_password));
        // Idling the main looper runs the work posted by the tap before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AccRecoveryEmailScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The screen goes through onPause, onStop, onRestart, onStart and onResume before the
        // credentials are typed.
        controller.pause().stop().restart().start().resume(); // back from the recovery screen

        ((TextView) screen.findViewById(R.id.user_name)).setText("ava@example.com");
        ((TextView) screen.findViewById(R.id.password)).setText("sailaway1");
        tap(screen.findViewById(R.id.sign_in));
        waitFor("the screen to close", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void aWrongPasswordShowsTheBackendsError() throws Exception {
        EmailLoginScreen screen = signIn("ava@example.com", "wrong-one");
        // The backend's error arrives asynchronously, so the test waits until a snackbar is shown.
        waitFor("the message", () -> snackbar(screen) != null);

        // The message is the backend's text, shown unchanged.
        assertEquals("Invalid email or password.", snackbar(screen));
        assertFalse(screen.isFinishing());
        assertNull(((TelbeTroApplication) RuntimeEnvironment.getApplication()).authenticatorManager.currentSession);
    }

    @Test
    public void anEmptyFieldShowsTheFormsErrorAndDisablesSignIn() {
        // No tap is made: the empty password alone must set the error and disable the button.
        EmailLoginScreen screen = fill("ava@example.com", "");

        assertEquals(screen.getString(R.string.validation_empty_password),
                ((TextInputLayout) screen.findViewById(R.id.password_wrapper)).getError().toString());
        assertFalse(screen.findViewById(R.id.sign_in).isEnabled());
    }
}
