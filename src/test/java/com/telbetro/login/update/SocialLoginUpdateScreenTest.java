/*
 * Walks a Google sign-in through profile completion against the STAND_IN backend. LoginScreen
 * receives a Google account with a first name and e-mail but no last name or birthday, and starts
 * SocialLoginUpdateScreen with request 344. The form is built from that intent, survives a stop
 * and restart, and enables save only once a last name and birthday are set. Its save writes both
 * fields to the backend's users table. The form's result is then passed back to LoginScreen, which
 * starts phone confirmation with request 345 for the saved user.
 */
package com.telbetro.login.update;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.telbetro.R;
import com.telbetro.backend.StandIn;
import com.telbetro.login.LoginScreen;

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

import app.navigation.NavigationIntentsKt;

/** Profile completion after a Google sign-in whose account lacks the last name and birthday. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialLoginUpdateScreenTest {
    /**
     * Fully qualified because the backend's StandIn class is imported under the same simple name.
     */
    @ClassRule
    public static final app.di2.StandIn STAND_IN = new app.di2.StandIn();

    @Test
    public void theMissingFieldsAreSavedThenThePhoneIsConfirmed() throws Exception {
        // The internal login link is made explicit with LoginScreen so Robolectric can build it
        // directly.
        Intent link = NavigationIntentsKt.loginIntent().setClassName(RuntimeEnvironment.getApplication(), LoginScreen.class.getName());
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class, link).setup().get();
        tap(login.findViewById(R.id.sign_in_google));
        ShadowActivity.IntentForResult google = shadowOf(login).getNextStartedActivityForResult();
        // The account Google's sign-in hands back: a first name and an email, no last name or birthday.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\": \"g-4711\", \"tokenId\": \"id-token\", \"email\": \"sam@example.com\","
                + " \"givenName\": \"Sam\", \"expirationTime\": \"4102444800\", \"obfuscatedIdentifier\": \"g-4711\", \"grantedScopes\": []}");
        // The account is returned under the googleSignInAccount extra, where the sign-in result is
        // read.
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));

        // The backend round trip is asynchronous, so the test waits for the next start for a
        // result.
        waitFor("the profile completion", () -> shadowOf(login).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult update = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(SocialLoginUpdateScreen.class.getName(), update.intent.getComponent().getClassName());
        assertEquals(344, update.requestCode);
        // The form is built from the started intent so it receives whatever extras LoginScreen
        // passed.
        ActivityController<SocialLoginUpdateScreen> controller = Robolectric.buildActivity(SocialLoginUpdateScreen.class, update.intent).setup();
        SocialLoginUpdateScreen form = controller.get();
        // The first name is pre-filled from the account's givenName.
        assertEquals("Sam", ((EditText) form.findViewById(R.id.firstName)).getText().toString());
        controller.pause().stop().restart().start().resume(); // the user leaves the form and comes back
        ((EditText) form.findViewById(R.id.lastName)).setText("Rowe");
        // With a last name set but no birthday, save stays disabled.
        assertFalse("save waits for a birthday", form.findViewById(R.id.nextButton).isEnabled());
        form.onDateSet(null, 1990, 2, 7); // the date picker's answer: March (month 2 counted from 0) 7th
        // The button is enabled asynchronously after the date is set, so the test polls.
        waitFor("the save button", () -> form.findViewById(R.id.nextButton).isEnabled());
        tap(form.findViewById(R.id.nextButton));

        // The form finishes only after the save.
        waitFor("the profile saved and the form closed", form::isFinishing);
        JsonObject sam = StandIn.rows(STAND_IN.server, "users").stream()
                .filter(u -> u.get("email").getAsString().equals("sam@example.com")).findFirst().get();
        assertEquals("Rowe", sam.get("last_name").getAsString());
        // onDateSet counts months from 0, so the values 1990, 2, 7 are stored as 1990-03-07.
        assertEquals("1990-03-07", sam.get("birthday").getAsString());

        // The form's result code and intent are handed to LoginScreen as the system would deliver
        // them.
        shadowOf(login).receiveResult(update.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        ShadowActivity.IntentForResult confirm = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(345, confirm.requestCode);
        assertEquals("yachtlifeinternal://confirmPhone", confirm.intent.getDataString());
        // The default of 0 makes a missing userId extra fail the comparison with the saved user's
        // id.
        assertEquals(sam.get("id").getAsLong(), confirm.intent.getLongExtra("userId", 0));
    }
}
