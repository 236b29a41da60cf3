/*
 * Runs the splash screen's split-payment check through the presenter that the app's graph
 * provides, against the server of one StandIn shared by the class. presenterFor signs a user in,
 * builds the splash component with a SplashModule, and attaches a Route, which keeps a label for
 * the view's latest call and the intent it was asked to open. Each test starts the check with
 * loadSplitPayment, waits until Route has been called, then asserts which branch was taken.
 */
package e.a.splitpayment;

import static app.di2.StandIn.graph;
import static app.di2.StandIn.signIn;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.net.Uri;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import app.core.splash.di.SplashModule;
import app.di2.StandIn;
import app.di3.AppComponent;

/** The splash's split check, when the signed-in user has no invitation to answer: a pending link opens, else the empty state. */
@RunWith(RobolectricTestRunner.class)
public class SplitPaymentPresenterTest {
    /**
     * The rule is static and a ClassRule, so both tests share one StandIn and its server.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /** Records the route the check takes. */
    private static final class Route implements SplitPaymentView {
        /**
         * Every callback overwrites this, so only the latest call is kept; any call,
         * setSplitPaymentEnabled included, ends the waits below.
         */
        String taken;
        Intent opened;
        @Override public void showSplitDetails(long reservationId, long guestId) { taken = "split"; }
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
        // The user signs in before the presenter is built, so its requests go out as this user.
        signIn(STAND_IN.server, email, password);
        SplitPaymentPresenter presenter = ((AppComponent.SplashComponentImpl) graph().plus(new SplashModule())).presenter.get();
        presenter.attachView(view);
        return presenter;
    }

    @Test
    public void withNoInvitationAPendingLinkOpensWithoutAskingToSignIn() throws Exception {
        Route view = new Route();
        SplitPaymentPresenter presenter = presenterFor("ava@example.com", "sailaway1", view);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("charterapp://reservations/302"));
        // The intent is set before loadSplitPayment, so the check has a link to open.
        presenter.setPendingIntent(link);
        presenter.loadSplitPayment(1);
        waitFor("the check", () -> view.taken != null);
        assertEquals("open needsLogin=false", view.taken);
        // The view must get the very Intent passed in, not an equal one.
        assertSame(link, view.opened);
    }

    @Test
    public void aFailedCheckWithNoLinkShowsTheEmptyState() throws Exception {
        Route view = new Route();
        // Dan's session asks for Ava's invitations, which the stand-in refuses.
        presenterFor("dan@example.com", "keelhaul4", view).loadSplitPayment(1);
        waitFor("the check", () -> view.taken != null);
        assertEquals("empty", view.taken);
    }
}
