package e.a.splitpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.BackendServer;
import com.telbetro.data.TelbeTroApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.core.splash.di.SplashModule;
import app.data.mapper.SessionUserMapper;
import app.di2.BackendApis;
import app.di3.AppComponent;

/** The splash's split check, when the signed-in user has no invitation to answer: a pending link opens, else the empty state. */
@RunWith(RobolectricTestRunner.class)
public class SplitPaymentPresenterTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("telbetro.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("telbetro.baseUrl");
        server.stop();
    }

    /** Records the route the check takes. */
    private static final class Route implements SplitPaymentView {
        String taken;
        Intent opened;
        @Override public void showSplitDetails(long reservationId, long guestId) { taken = "split " + reservationId + "/" + guestId; }
        @Override public void showSplitAmount(long userId) { taken = "split amount"; }
        @Override public void showPayableAmount(long userId) { taken = "payable amount"; }
        @Override public void showCompleted() { taken = "completed"; }
        @Override public void showEmptyState() { taken = "empty"; }
        @Override public void showLoginScreen() { taken = "login"; }
        @Override public void openIntent(Intent intent, boolean needsLogin) { taken = "open needsLogin=" + needsLogin; opened = intent; }
        @Override public void setSplitPaymentEnabled(boolean enabled) { taken = "update"; }
    }

    /** Signs the user in and returns the splash's presenter, from the app's graph, showing on the given view. */
    private static SplitPaymentPresenter presenterFor(String email, String password, Route view) {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        TelbeTroApi api = BackendApis.create(server, TelbeTroApi.class);
        application.authenticatorManager.setSession(new SessionUserMapper().convert(
                api.signIn(new app.auth.model.Credentials(email, password)).blockingGet().user));
        System.setProperty("telbetro.baseUrl", server.baseUrl()); // BackendApis clears it; the app builds its Retrofit later
        AppComponent graph = (AppComponent) application.applicationComponent;
        SplitPaymentPresenter presenter = ((AppComponent.SplashComponentImpl) graph.plus(new SplashModule())).presenter.get();
        presenter.attachView(view);
        return presenter;
    }

    private static void waitForRoute(Route view) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (view.taken == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void withNoInvitationAPendingLinkOpensWithoutAskingToSignIn() throws Exception {
        Route view = new Route();
        SplitPaymentPresenter presenter = presenterFor("ava@example.com", "sailaway1", view);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("charterapp://reservations/302"));
        presenter.setPendingIntent(link);
        presenter.loadSplitPayment(1);
        waitForRoute(view);
        assertEquals("open needsLogin=false", view.taken);
        assertSame(link, view.opened);
    }

    @Test
    public void aFailedCheckWithNoLinkShowsTheEmptyState() throws Exception {
        Route view = new Route();
        // Dan's session asks for Ava's invitations, which the stand-in refuses.
        presenterFor("dan@example.com", "keelhaul4", view).loadSplitPayment(1);
        waitForRoute(view);
        assertEquals("empty", view.taken);
    }
}
