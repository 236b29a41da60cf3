/*
 * Robolectric tests of OnboardingScreen, built directly with no stored session. getStarted taps
 * the get-started button, takes the start for a result, and checks that it resolves to
 * LoginScreen. A RESULT_OK answer must start HomeActivity and finish onboarding. A cancelled
 * answer must start nothing and leave onboarding open.
 */
package com.telbetro.onboarding;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telbetro.R;
import com.telbetro.home.presentation.HomeActivity;
import com.telbetro.login.LoginScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Onboarding as the splash opens it with no stored session: get started asks the login screen for a result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnboardingScreenTest {

    private static OnboardingScreen open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnboardingScreen.class);
        return Robolectric.buildActivity(OnboardingScreen.class, intent).setup().get();
    }

    private static ShadowActivity.IntentForResult getStarted(OnboardingScreen screen) {
        tap(screen.findViewById(R.id.getStartedCta));
        // Robolectric records the start both in the for-result queue and in the plain queue.
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity(); // the same start, taken off the plain list too
        assertEquals(LoginScreen.class.getName(),
                screen.getPackageManager().resolveActivity(login.intent, 0).activityInfo.name);
        return login;
    }

    @Test
    public void getStartedOpensLoginAndASuccessfulLoginOpensHome() {
        OnboardingScreen screen = open();
        ShadowActivity.IntentForResult login = getStarted(screen);

        // The login result carries no data; only the result code decides what follows.
        shadowOf(screen).receiveResult(login.intent, Activity.RESULT_OK, null);

        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCancelledLoginStaysOnOnboarding() {
        OnboardingScreen screen = open();
        ShadowActivity.IntentForResult login = getStarted(screen);

        shadowOf(screen).receiveResult(login.intent, Activity.RESULT_CANCELED, null);

        // This is null only because getStarted already drained the login start from the plain
        // queue.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
