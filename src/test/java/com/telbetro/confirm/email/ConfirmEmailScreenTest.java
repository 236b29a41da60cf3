package com.telbetro.confirm.email;

import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.confirm.phone.ConfirmPhoneScreen;
import com.telbetro.data.TelbeTroApi;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.auth.model.Credentials;
import app.data.api.UserProfile;
import app.data.mapper.SessionUserMapper;
import app.di2.BackendApis;
import app.di2.StandIn;

/** Confirm e-mail and change e-mail, for a user signed in on the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmEmailScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    private static UserProfile signIn(String email, String password) {
        UserProfile user = new SessionUserMapper().convert(BackendApis.create(STAND_IN.server, TelbeTroApi.class)
                .signIn(new Credentials(email, password)).blockingGet().user);
        ((TelbeTroApplication) RuntimeEnvironment.getApplication()).authenticatorManager.setSession(user);
        // BackendApis clears the property; the app builds its Retrofit only when a screen first needs it.
        System.setProperty("telbetro.baseUrl", STAND_IN.server.baseUrl());
        return user;
    }

    private static String snackbar(Activity screen) {
        TextView text = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void aConfirmedUserWithoutPhoneGoesOnToThePhoneAndResendShowsTheBackendsMessage() throws Exception {
        UserProfile chloe = signIn("chloe@example.com", "coral333");
        ConfirmEmailScreen screen = Robolectric.buildActivity(ConfirmEmailScreen.class,
                ConfirmEmailScreen.Companion.createIntent(RuntimeEnvironment.getApplication(), chloe.id, true, true)).setup().get();

        waitFor("the phone screen", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult phone = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ConfirmPhoneScreen.class.getName(), phone.intent.getComponent().getClassName());
        assertEquals(465, phone.requestCode);
        assertEquals(chloe.id, phone.intent.getLongExtra("userId", 0));

        screen.findViewById(R.id.re_send_email).performClick();
        waitFor("the message", () -> snackbar(screen) != null);
        assertEquals("Confirmation email sent to chloe@example.com", snackbar(screen));
    }

    @Test
    public void changeEmailStoresTheNewAddress() throws Exception {
        signIn("dan@example.com", "keelhaul4");
        ChangeEmailScreen screen = Robolectric.buildActivity(ChangeEmailScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeEmailScreen.class)).setup().get();
        ((TextView) screen.findViewById(R.id.changeEmail)).setText("dan.keel@example.com");
        screen.findViewById(R.id.changeEmailButton).performClick();

        waitFor("the screen to close", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("dan.keel@example.com",
                ((TelbeTroApplication) RuntimeEnvironment.getApplication()).authenticatorManager.currentSession.user.email);
        BackendApis.create(STAND_IN.server, TelbeTroApi.class).signIn(new Credentials("dan.keel@example.com", "keelhaul4")).blockingGet();
    }

    @Test
    public void aTakenEmailIsShownUnderTheField() throws Exception {
        signIn("ben@example.com", "anchors22");
        ChangeEmailScreen screen = Robolectric.buildActivity(ChangeEmailScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeEmailScreen.class)).setup().get();
        TextView field = screen.findViewById(R.id.changeEmail);
        field.setText("ava@example.com");
        screen.findViewById(R.id.changeEmailButton).performClick();

        waitFor("the message", () -> snackbar(screen) != null);
        assertEquals("Email has already been taken", snackbar(screen));
    }
}
