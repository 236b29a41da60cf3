/*
 * Checks that AppLinkActivity receives VIEW intents and push-opened intents, starts the screen
 * each link names, and then finishes. open first asks the package manager which activity the
 * manifest resolves the intent to, builds the dispatcher with that intent, and idles the main
 * looper so the dispatcher's posted work runs. screenOf reads a started intent's target, by
 * component or by manifest resolution for implicit intents. A signed-out user is sent to login for
 * a result first, and the dispatcher continues to the link's screen only after that result
 * arrives.
 */
package com.telbetro.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.telbetro.R;
import com.telbetro.conversation.ConversationScreen;
import com.telbetro.credits.RedeemCreditScreen;
import com.telbetro.feeds.FeedsScreen;
import com.telbetro.home.presentation.HomeActivity;
import com.telbetro.reservations.detail.ReservationDetailScreen;
import com.telbetro.split.payment.accept.AcceptSplitPaymentScreen;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.di2.StandIn;

/** The app-link dispatcher, reached by VIEW intents resolved through the manifest, under the Application. */
@RunWith(RobolectricTestRunner.class)
public class AppLinkActivityTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /** Starts the screen the manifest picks for the intent, which must be the dispatcher. */
    private static AppLinkActivity open(Intent link) {
        Application app = RuntimeEnvironment.getApplication();
        // Fails if the manifest sends this intent anywhere else, so every scheme and host under
        // test must be declared for the dispatcher.
        assertEquals(AppLinkActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // The activity is built from an explicit copy of the link that keeps its action and data.
        AppLinkActivity activity = Robolectric.buildActivity(AppLinkActivity.class,
                new Intent(link).setClassName(app, AppLinkActivity.class.getName())).setup().get();
        // Runs whatever the dispatcher posted during setup, so its next started activity is
        // available right away.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen an intent opens: its component, or what the manifest resolves it to. */
    private static String screenOf(Intent intent) {
        // An implicit intent has no component, so the manifest decides which screen it opens.
        return intent.getComponent() != null ? intent.getComponent().getClassName()
                : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    @Test
    public void eachLinkTheAppSendsOpensItsScreen() {
        STAND_IN.signInAva();
        String[][] links = {
                {"charterapp://reservations/42", ReservationDetailScreen.class.getName()},
                {"charterapp://splits/?reservation=7&split=3", AcceptSplitPaymentScreen.class.getName()},
                {"charterapp://purchase_detail/201", com.telbetro.sales.detail.YachtDetailScreen.class.getName()},
                {"charterapp://conversations/9", ConversationScreen.class.getName()},
                {"charterapp://credits?code=AVA100", RedeemCreditScreen.class.getName()},
                {"telbetro://locations/miami", FeedsScreen.class.getName()},
                {"telbetro://yachts/sea-breeze", com.telbetro.detail.YachtDetailScreen.class.getName()},
                {"harborline://home", HomeActivity.class.getName()},
        };
        for (String[] link : links) {
            // Each link gets a fresh dispatcher, and the intent it starts is read from that
            // activity's shadow.
            AppLinkActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse(link[0])));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The link string is the failure message, so a failure names which of the eight links
            // reached the wrong screen.
            assertEquals(link[0], link[1], screenOf(next));
            assertTrue(link[0], activity.isFinishing());
        }
    }

    @Test
    public void theHttpsLinkTheDetailSharesOpensThatYacht() throws Exception {
        STAND_IN.signInAva();
        // The link in the charter detail's share text.
        String shared = RuntimeEnvironment.getApplication().getString(R.string.share_message_text, "Miami", "blue-horizon").split(" ")[1];
        Intent yacht = shadowOf(open(new Intent(Intent.ACTION_VIEW, Uri.parse(shared)))).getNextStartedActivity();
        // The https link passes through the dispatcher twice. The first intent it produces must
        // itself resolve to AppLinkActivity, as open asserts, and the second pass yields the
        // detail screen's intent.
        Intent detail = shadowOf(open(yacht)).getNextStartedActivity();
        com.telbetro.detail.YachtDetailScreen screen = Robolectric.buildActivity(com.telbetro.detail.YachtDetailScreen.class, detail).setup().get();
        // Waits for the presenter's yachtDetail to load before the name is read.
        StandIn.waitFor("the yacht", () -> screen.presenter.yachtDetail != null);
        assertEquals("Blue Horizon", ((TextView) screen.findViewById(R.id.yacht_detail_product_name)).getText().toString());
    }

    @Test
    public void aGuestLogsInFirstThenReachesTheLinksScreen() {
        AppLinkActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("charterapp://reservations/42")));
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        // With no one signed in, the dispatcher starts login for a result with request code 3421
        // instead of opening the link's screen.
        assertEquals(3421, login.requestCode);
        assertEquals(com.telbetro.login.LoginScreen.class.getName(), screenOf(login.intent));

        STAND_IN.signInAva();
        // Ava is signed in before the login result arrives, so the dispatcher finds a session when
        // it resumes the link.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReservationDetailScreen.class.getName(), screenOf(next));
        // The reservation id 42 from the link must reach the detail screen as the last path
        // segment of the data URI.
        assertEquals(42L, Long.parseLong(next.getData().getLastPathSegment()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOpenedPushOpensItsLinkOrHome() throws Exception {
        STAND_IN.signInAva();
        Application app = RuntimeEnvironment.getApplication();
        for (String[] push : new String[][] {{"{\"link_url\": \"charterapp://conversations/9\"}", ConversationScreen.class.getName()},
                {"{}", HomeActivity.class.getName()}}) {
            JSONObject data = new JSONObject(push[0]);
            // Calls the OneSignal opened handler directly with a notification whose additional
            // data is the push's JSON; getAdditionalData is the only method given a body.
            OneSignal.notificationOpenedHandler.notificationOpened(new OSNotificationOpenedResult() {
                @Override public OSNotification getNotification() {
                    return new OSNotification() {
                        @Override public JSONObject getAdditionalData() { return data; }
                    };
                }
            });
            // The handler starts its intent from the Application, so the intent is read from the
            // application's shadow. open then checks that it resolves to the dispatcher.
            Intent link = shadowOf(app).getNextStartedActivity();
            Intent next = shadowOf(open(link)).getNextStartedActivity();
            // A push with link_url must open the conversation screen, and empty data must open
            // home.
            assertEquals(push[0], push[1], screenOf(next));
        }
    }

    @Test
    public void homesYachtTapsResolveToTheDetailScreens() {
        // The internal links HomeFragment's taps send (YachtFavoriteObserver, YachtActionHandler).
        String[][] links = {{"yachtlifeinternal://yachtdetail/sea-breeze", com.telbetro.detail.YachtDetailScreen.class.getName()},
                {"yachtlifeinternal://saleyachtdetail/golden-hour", com.telbetro.sales.detail.YachtDetailScreen.class.getName()}};
        for (String[] link : links) {
            // Only manifest resolution is checked here: the custom action with each URI must
            // resolve to the matching detail screen, and nothing is started.
            assertEquals(link[0], link[1], screenOf(new Intent("telbetro.intent.action.Internal_Navigation", Uri.parse(link[0]))));
        }
    }
}
