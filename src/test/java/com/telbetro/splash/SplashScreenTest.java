package com.telbetro.splash;

import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.BranchStandIn;
import com.telbetro.backend.ProxiedHttps;
import com.telbetro.cart.abandonment.FetchCartScreen;
import com.telbetro.contact.ContactUsChooserScreen;
import com.telbetro.conversation.ConversationScreen;
import com.telbetro.data.TelbeTroApi;
import com.telbetro.deeplink.AppLinkActivity;
import com.telbetro.home.presentation.HomeActivity;
import com.telbetro.onboarding.OnboardingScreen;
import com.telbetro.reservations.detail.ReservationDetailScreen;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.data.mapper.SessionUserMapper;
import app.di2.BackendApis;
import app.di2.StandIn;
import app.session.initializer.BranchInitializer;
import io.branch.referral.Branch;

/**
 * The launcher screen, started through the manifest's Application against the stand-in backend, routes by the stored
 * session, and an opened Branch link by the data Branch's link server (its stand-in) gives. Branch keeps one instance
 * per process, bound to the first Application it sees; each test makes it for its own (startBranchForThisApplication).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Rule
    public final ProxiedHttps branch = new ProxiedHttps(Map.of("api2.branch.io", new BranchStandIn()));

    /**
     * Each test stands for a start of the app's process, where the Application's BranchInitializer makes Branch's
     * instance (a static, which the sandbox would keep bound to its first Application) for this test's Application.
     */
    @Before
    public void startBranchForThisApplication() throws Exception {
        if (Branch.getInstance().getApplicationContext() != RuntimeEnvironment.getApplication()) {
            Method shutDown = Branch.class.getDeclaredMethod("shutDown");
            shutDown.setAccessible(true);
            shutDown.invoke(null);
            new BranchInitializer().initialize(RuntimeEnvironment.getApplication());
        }
    }

    /** Starts the splash with the intent (the launcher's when null) and returns the first screen it starts. */
    private static Intent startedBySplash(Intent intent) throws InterruptedException {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class, intent).setup();
        // Branch answers from its own thread, so this waits in real time too.
        Intent[] next = new Intent[1];
        waitFor("the splash to start a screen", () -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
        splash.pause().stop().destroy();
        return next[0];
    }

    /** The screen an intent opens: its component, or what the manifest resolves it to. */
    private static String screenOf(Intent intent) {
        return intent.getComponent() != null ? intent.getComponent().getClassName()
                : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    private static String screenAfterSplash() throws InterruptedException {
        return screenOf(startedBySplash(null));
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

    @Test
    public void branchLinksOpenTheirScreensThroughTheSplash() throws Exception {
        STAND_IN.signInAva();
        // Opened once from the launcher first: the splash routes no link of Branch's first session (the install).
        screenAfterSplash();
        String[][] links = {
                {"carts/55", FetchCartScreen.class.getName()},
                {"charters/301", ReservationDetailScreen.class.getName()},
                {"chats/401", ConversationScreen.class.getName()},
                {"contact-us", ContactUsChooserScreen.class.getName()},
        };
        for (String[] link : links) {
            // A long link as the app's own referral link carries its data, on the domain the splash takes.
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/?channel=Share&%24canonical_url="
                    + URLEncoder.encode("https://www.shop.example/" + link[0], "UTF-8")));
            assertEquals(SplashScreen.class.getName(), screenOf(view));
            ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class,
                    view.setClass(RuntimeEnvironment.getApplication(), SplashScreen.class)).setup();
            // Screens started by the splash in turn (a link of the app's own schemes through its dispatcher) until the link's.
            Intent[] next = new Intent[1];
            List<ActivityController<?>> started = new ArrayList<>(List.of(splash));
            waitFor(link[0] + " to open its screen", () -> {
                next[0] = shadowOf(splash.get()).getNextStartedActivity();
                if (next[0] != null && screenOf(next[0]).equals(AppLinkActivity.class.getName())) {
                    started.add(Robolectric.buildActivity(AppLinkActivity.class,
                            new Intent(next[0]).setClass(RuntimeEnvironment.getApplication(), AppLinkActivity.class)).setup());
                }
                return next[0] != null && screenOf(next[0]).equals(link[1]);
            });
            // The user leaves the app before opening the next link.
            started.forEach(screen -> screen.pause().stop().destroy());
        }
    }
}
