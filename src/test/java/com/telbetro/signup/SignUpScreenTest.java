/*
 * Walks the four-step sign-up screen as the login chooser starts it for result. The steps are both
 * names, a birth date from the date picker, an email checked live against the backend, and a
 * password. Static chooser and signUp keep the launching activity and the intent it started, so
 * the success test can pass results back up the chain. One test creates the account and checks
 * both the session and the server; the other checks that the live check refuses an email already
 * taken.
 */
package com.telbetro.signup;

import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.confirm.email.ConfirmEmailScreen;
import com.telbetro.data.TelbeTroApi;
import com.telbetro.login.LoginScreen;
import com.google.android.material.textfield.TextInputLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.auth.model.Credentials;
import app.di2.BackendApis;
import app.di2.StandIn;
import app.navigation.NavigationIntentsKt;

/** Sign-up in four steps, opened as the login chooser opens it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpScreenTest {
    /**
     * One StandIn for the class, so an account created by one test stays on the backend for the
     * other.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * Sets the text and idles, so the work the field's watchers post (validation, the button's
     * state) has run before any check.
     */
    private static void type(SignUpScreen screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Set by upToTheEmail and read after it; a test must call it before using these fields.
     */
    private static LoginScreen chooser;
    /**
     * The chooser's start of sign-up, kept so sign-up's result can later be handed back to the
     * chooser with receiveResult.
     */
    private static ShadowActivity.IntentForResult signUp;

    /** Opens sign-up from the chooser's link, fills steps one to two and types the email of step three; returns the screen on step three. */
    private static SignUpScreen upToTheEmail(String email) throws InterruptedException {
        // The login intent gets an explicit class, so Robolectric builds LoginScreen with the
        // intent's extras.
        chooser = Robolectric.buildActivity(LoginScreen.class,
                NavigationIntentsKt.loginIntent().setClass(RuntimeEnvironment.getApplication(), LoginScreen.class)).setup().get();
        StandIn.tap(chooser.findViewById(R.id.sign_in_action));
        // The sign-in action starts sign-up for result; the chooser then waits for its answer.
        signUp = shadowOf(chooser).getNextStartedActivityForResult();
        SignUpScreen screen = Robolectric.buildActivity(SignUpScreen.class, signUp.intent).setup().get();
        assertFalse(screen.findViewById(R.id.sign_up_button).isEnabled()); // Next waits for both names
        type(screen, R.id.first_name, "Eve");
        assertFalse(screen.findViewById(R.id.sign_up_button).isEnabled());
        type(screen, R.id.last_name, "Sails");
        // Both names filled, Next moves to step 2, the birth date.
        next(screen, 2);

        // This button opens the date picker; the dialog lives in the child fragment manager of the
        // navigation host under the tag "dateFragment".
        StandIn.tap(screen.findViewById(R.id.bloquer));
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) screen.getSupportFragmentManager()
                .findFragmentById(R.id.sign_up_navigation_host).getChildFragmentManager().findFragmentByTag("dateFragment");
        // OK accepts the date the picker shows, which is enough to enable Next.
        StandIn.tap(picker.getView().findViewById(R.id.mdtp_ok));
        shadowOf(Looper.getMainLooper()).idle();
        next(screen, 3);

        type(screen, R.id.email, email);
        return screen;
    }

    /** Taps the button once it is enabled, past the 300 ms in which the screen drops a second tap. */
    private static void tap(SignUpScreen screen) throws InterruptedException {
        // Waits for the button to be enabled, then waits 350 ms of real time, past the 300 ms in
        // which a second tap is dropped, leaving a 50 ms margin.
        waitFor("sign-up to be enabled", () -> screen.findViewById(R.id.sign_up_button).isEnabled());
        Thread.sleep(350);
        StandIn.tap(screen.findViewById(R.id.sign_up_button));
    }

    private static void next(SignUpScreen screen, int step) throws InterruptedException {
        tap(screen);
        shadowOf(Looper.getMainLooper()).idle();
        // The step label comes from the sign_up_step string with the step number, so it is
        // compared with the same formatted resource.
        assertEquals(screen.getString(R.string.sign_up_step, step), ((TextView) screen.findViewById(R.id.signUpStep)).getText().toString());
    }

    @Test
    public void aNewUserIsCreatedAndSignedIn() throws Exception {
        SignUpScreen screen = upToTheEmail("sails@example.com");
        next(screen, 4);
        type(screen, R.id.password, "breeze42");
        type(screen, R.id.confirm_password, "breeze42");
        tap(screen);

        // The account is created on the backend, so the confirm screen starts later and is waited
        // for.
        waitFor("the next screen", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult confirm = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ConfirmEmailScreen.class.getName(), confirm.intent.getComponent().getClassName());
        // The confirm screen is started for result with request code 3409.
        assertEquals(3409, confirm.requestCode);
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        // Sign-up leaves a session for the new user, whose email is the one typed.
        assertEquals("sails@example.com", application.authenticatorManager.currentSession.user.email);
        // Signing in on the backend with the same credentials proves the account exists and stored
        // the first name.
        assertEquals("Eve", BackendApis.create(STAND_IN.server, TelbeTroApi.class)
                .signIn(new Credentials("sails@example.com", "breeze42")).blockingGet().user.getFirstName());

        // Confirmed: sign-up hands the result to the chooser, which closes as a finished sign-in does.
        shadowOf(screen).receiveResult(confirm.intent, Activity.RESULT_OK, null);
        shadowOf(chooser).receiveResult(signUp.intent, shadowOf(screen).getResultCode(), null);
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
    }

    @Test
    public void aTakenEmailIsRefusedByTheLiveCheck() throws Exception {
        SignUpScreen screen = upToTheEmail("ava@example.com");
        TextInputLayout wrapper = screen.findViewById(R.id.email_wrapper);
        waitFor("the field error", () -> wrapper.getError() != null);
        // The error text is the backend's own message for a taken email.
        assertEquals("Email has already been taken", wrapper.getError().toString());
        // While the email field shows an error, Next stays disabled.
        assertFalse(screen.findViewById(R.id.sign_up_button).isEnabled());
    }
}
