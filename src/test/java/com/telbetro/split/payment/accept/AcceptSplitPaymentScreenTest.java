/*
 * Drives the split-payment invitation screen end to end against the backend served by the STAND_IN
 * rule. Each test signs a guest in and reaches AcceptSplitPaymentScreen through a real entry
 * route: the splash start, or a custom-scheme link routed by AppLinkActivity. It then answers the
 * invitation and reads the split's status back from the server through splitStatus. openSplit is
 * the shared step between route and answer: it checks the route's target class, builds the screen
 * and waits for the amount, so no assertion runs against an empty screen.
 */
package com.telbetro.split.payment.accept;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.graph;
import static app.di2.StandIn.signIn;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.telbetro.R;
import com.telbetro.data.api.CheckoutApi;
import com.telbetro.deeplink.AppLinkActivity;
import com.telbetro.home.presentation.HomeActivity;
import com.telbetro.splash.SplashScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bankaccount.CardDetails;
import app.di2.SignedIn;
import app.di2.StandIn;

/**
 * A split-payment invitation, reached from the splash's split check or from its link, is accepted (the confirmation
 * follows) or declined, and the stand-in records the answer. Branch binds to the first Application of a sandbox and the
 * splash waits for it; the native graphics mode puts this class in the splash test's sandbox, where Branch answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AcceptSplitPaymentScreenTest {
    /**
     * As a class rule it is applied once around all tests of this class rather than around each
     * test, and its server field is passed to every API and sign-in call below.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * Asks the server, not the screen, for the split's status and blocks the test thread on the
     * call, so the assertions check what was recorded rather than what was shown.
     */
    private static String splitStatus(long reservationId, long splitId) {
        return graph().splitPaymentApi.get().getSplitGuestForReservation(reservationId, splitId).blockingGet().getSplit().getStatus();
    }

    private static AcceptSplitPaymentScreen openSplit(Intent invitation) throws InterruptedException {
        // Fails with both class names when a route opens the wrong screen, before any activity is
        // built; an intent without a component would throw here instead.
        assertEquals(AcceptSplitPaymentScreen.class.getName(), invitation.getComponent().getClassName());
        // setup() runs the whole lifecycle from creation to visible, so the screen begins loading
        // the split at once.
        AcceptSplitPaymentScreen screen = Robolectric.buildActivity(AcceptSplitPaymentScreen.class, invitation).setup().get();
        // The amount text stays empty until the split has been loaded, so a non-empty amount marks
        // the screen as ready for the checks and taps that follow.
        waitFor("the split", () -> ((TextView) screen.findViewById(R.id.paymentAmount)).getText().length() > 0);
        return screen;
    }

    /** A start from the launcher: the first screen the splash opens. */
    private static Intent startFromLauncher() throws InterruptedException {
        // Built without an intent, so the splash chooses its next screen from the signed-in state
        // alone.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // A one-element array, because the lambda below may not assign a local variable but may
        // write into an array it captures.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the wait ends at the first
        // screen the splash starts.
        waitFor("the splash to open a screen", () -> (started[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void theSplashsSplitCheckOpensTheInvitationAndAcceptingItConfirms() throws Exception {
        // Dan's card: accepting pays with his payment method, so the button waits for one.
        CardDetails card = new CardDetails();
        card.sourceToken = "tok_visa";
        card.cardholderName = "Dan Keel";
        card.lastDigits = "4242";
        card.brand = "visa";
        // Runs straight against the server with the guest's own credentials and blocks until the
        // card exists there, before the app itself signs in on the next line.
        SignedIn.api(STAND_IN.server, "dan@example.com", "keelhaul4", CheckoutApi.class).createCard(card).blockingGet();
        signIn(STAND_IN.server, "dan@example.com", "keelhaul4");
        // An array for the same reason as in startFromLauncher: the wait for the confirmation
        // stores the next started screen in it.
        Intent[] started = {startFromLauncher()};
        // getLongExtra falls back to 0 when an extra is missing, so a start without the ids fails
        // here with 0 rather than at a later step.
        assertEquals(301L, started[0].getLongExtra("reservation_id", 0));
        assertEquals(701L, started[0].getLongExtra("split_id", 0));

        AcceptSplitPaymentScreen screen = openSplit(started[0]);
        assertEquals("AVA INVITED YOU TO SPLIT A CHARTER", ((TextView) screen.findViewById(R.id.inviteName)).getText().toString());
        // (4800 + 864 gratuity + 336 tax + 180 card fee on those) / 2 guests
        assertEquals("$3,090", ((TextView) screen.findViewById(R.id.paymentAmount)).getText().toString());
        // Waits instead of tapping at once, since a tap on a disabled button would do nothing.
        waitFor("Dan's card", () -> screen.findViewById(R.id.acceptSplitCTA).isEnabled());
        tap(screen.findViewById(R.id.acceptSplitCTA));
        // Polled rather than read right after the tap, and stored in the same array for the checks
        // that follow.
        waitFor("the confirmation", () -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(ConfirmAcceptSplitScreen.class.getName(), started[0].getComponent().getClassName());
        assertEquals("Split payment accepted", started[0].getStringExtra("accept_message"));
        // The invitation screen closes itself once it has handed over to the confirmation.
        assertTrue(screen.isFinishing());
        // 301 and 701 are the ids the splash passed, as checked above.
        assertEquals("accepted", splitStatus(301, 701));
        // An answered invitation opens no more: the next start goes home.
        assertEquals(HomeActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(startFromLauncher(), 0).activityInfo.name);
    }

    @Test
    public void theInvitationLinkOpensTheSplitAndDecliningItIsRecorded() throws Exception {
        // Ava books Blue Horizon sharing it with Dan, so Dan has a fresh invitation.
        JsonObject reservation = StandIn.avaRequestsBlueHorizon(STAND_IN.server, 60, "{\"name\": \"Dan Keel\", \"phone\": \"+13055550104\"}");
        long reservationId = reservation.get("id").getAsLong();
        // The split id is the first entry of the reply's split_guests array; the booking shares
        // with a single guest.
        long splitId = reservation.getAsJsonArray("split_guests").get(0).getAsJsonObject().get("id").getAsLong();

        signIn(STAND_IN.server, "dan@example.com", "keelhaul4");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("telbetro://splits?reservation=" + reservationId + "&split=" + splitId));
        AppLinkActivity router = Robolectric.buildActivity(AppLinkActivity.class, link).setup().get();
        Intent[] started = new Intent[1];
        // Polled as with the splash, since the router's start need not have happened when its
        // setup returns.
        waitFor("the link to open a screen", () -> (started[0] = shadowOf(router).getNextStartedActivity()) != null);

        AcceptSplitPaymentScreen screen = openSplit(started[0]);
        // The decline tap only opens an AlertDialog; its positive button sends the answer.
        tap(screen.findViewById(R.id.decline));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The screen closes after answering, and the toast and the status are checked only after
        // that.
        waitFor("the screen to close", screen::isFinishing);
        assertEquals("Split payment declined", ShadowToast.getTextOfLatestToast());
        assertEquals("declined", splitStatus(reservationId, splitId));
    }
}
