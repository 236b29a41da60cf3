package com.telbetro.splash;

import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telbetro.application.TelbeTroApplication;
import com.telbetro.data.TelbeTroApi;
import com.telbetro.home.presentation.HomeActivity;
import com.telbetro.onboarding.OnboardingScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.data.mapper.SessionUserMapper;
import app.di2.BackendApis;
import app.di2.StandIn;

/**
 * The launcher screen, started through the manifest's Application against the stand-in backend, routes by the stored
 * session. Branch keeps one instance per process, bound to the first Application it sees; the native graphics mode
 * shares that process with the screen tests, whose Applications Branch may have seen first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /** Starts the splash and returns the first screen it starts, resolved through the manifest. */
    private static String screenAfterSplash() throws InterruptedException {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // Branch answers from its own thread (its servers are out of reach here), so this waits in real time too.
        Intent[] next = new Intent[1];
        waitFor("the splash to start a screen", () -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
        return next[0].getComponent() != null ? next[0].getComponent().getClassName()
                : splash.get().getPackageManager().resolveActivity(next[0], 0).activityInfo.name;
    }

    @Test
    public void withNoStoredSessionTheSplashOpensOnboarding() throws Exception {
        assertEquals(OnboardingScreen.class.getName(), screenAfterSplash());
    }

    @Test
    public void withAStoredSessionTheSplashOpensHome() throws Exception {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        TelbeTroApi api = BackendApis.create(STAND_IN.server, TelbeTroApi.class);
        application.authenticatorManager.setSession(new SessionUserMapper().convert(
                api.signIn(new app.auth.model.Credentials("ava@example.com", "sailaway1")).blockingGet().user));
        assertEquals(HomeActivity.class.getName(), screenAfterSplash());
    }
}
