/*
 * Follows the reset link from the manifest's intent filter through to the new password. openLink
 * resolves the link through the package manager, lets AppLinkActivity route it, and builds the
 * ValidateHashScreen it starts. A known hash leads to ResetPasswordScreen with the user's id;
 * submitting there starts the home deep link, and the new password then signs in on the StandIn
 * backend. An unknown hash shows the backend's reason in a toast and closes the screen.
 */
package com.telbetro.account.recovery.password;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.telbetro.R;
import com.telbetro.account.recovery.hash.ValidateHashScreen;
import com.telbetro.data.TelbeTroApi;
import com.telbetro.deeplink.AppLinkActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.auth.model.Credentials;
import app.di2.BackendApis;
import app.di2.StandIn;

/**
 * Account recovery, steps 2 and 3: the recovery e-mail's link (telbetro://reset_password/<hash>), opened by a guest,
 * reaches ValidateHashScreen through AppLinkActivity; the hash validates and opens ResetPasswordScreen; the new password
 * then signs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResetPasswordScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * Each step asserts the expected target before building it, so a wrong route fails here rather
     * than later.
     */
    private static ValidateHashScreen openLink(String hash) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("telbetro://reset_password/" + hash));
        Application app = RuntimeEnvironment.getApplication();
        // Resolving through the package manager checks that the manifest's intent filter sends
        // this link to AppLinkActivity.
        assertEquals(AppLinkActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // The router is built from the same link intent, now naming AppLinkActivity explicitly.
        AppLinkActivity router = Robolectric.buildActivity(AppLinkActivity.class, link.setClassName(app, AppLinkActivity.class.getName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent the router started off Robolectric's queue.
        Intent validate = shadowOf(router).getNextStartedActivity();
        assertEquals(ValidateHashScreen.class.getName(), validate.getComponent().getClassName());
        return Robolectric.buildActivity(ValidateHashScreen.class, validate).setup().get();
    }

    @Test
    public void theLinksHashOpensTheResetAndTheNewPasswordSignsIn() throws Exception {
        ValidateHashScreen validate = openLink("reset-ava");
        // peek leaves the intent in the queue, so the next step can still take it.
        waitFor("the reset screen", () -> shadowOf(validate).peekNextStartedActivity() != null);
        Intent reset = shadowOf(validate).getNextStartedActivity();
        assertEquals(ResetPasswordScreen.class.getName(), reset.getComponent().getClassName());
        // Validating the hash resolves it to user id 1; 0 is the default returned when the extra
        // is missing.
        assertEquals(1L, reset.getLongExtra("user_id", 0));

        ResetPasswordScreen screen = Robolectric.buildActivity(ResetPasswordScreen.class, reset).setup().get();
        ((TextView) screen.findViewById(R.id.password)).setText("newtide77");
        ((TextView) screen.findViewById(R.id.confirm_password)).setText("newtide77");
        // Idling lets the screen react to both fields before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        tap(screen.findViewById(R.id.reset_password_acton));

        waitFor("home", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("yachtlifeinternal://home", shadowOf(screen).getNextStartedActivity().getDataString());
        // blockingGet throws if the backend rejects the new password, which fails the test.
        BackendApis.create(STAND_IN.server, TelbeTroApi.class).signIn(new Credentials("ava@example.com", "newtide77")).blockingGet();
    }

    @Test
    public void aPasswordEndingInASpaceMatchesTheSameConfirmation() {
        // The screen is built directly with a user id, skipping the link and the validation step.
        Intent reset = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordScreen.class).putExtra("user_id", 1L);
        ResetPasswordScreen screen = Robolectric.buildActivity(ResetPasswordScreen.class, reset).setup().get();
        ((TextView) screen.findViewById(R.id.password)).setText("new tide ");
        ((TextView) screen.findViewById(R.id.confirm_password)).setText("new tide ");
        // Equal texts that both end in a space enable the reset button.
        assertTrue(screen.findViewById(R.id.reset_password_acton).isEnabled());
    }

    @Test
    public void anUnknownHashShowsTheBackendsReasonAndCloses() throws Exception {
        ValidateHashScreen validate = openLink("no-such-hash");
        waitFor("the screen to close", validate::isFinishing);

        // The toast carries the backend's reason for rejecting the hash.
        assertEquals("This recovery link is invalid or has expired", ShadowToast.getTextOfLatestToast());
        assertTrue(validate.isFinishing());
    }
}
