/*
 * Drives the credit redeem flow that starts at ProfileEarnCreditScreen. openRedeem signs in, opens
 * the earn screen, taps its redeem button and builds a RedeemCreditScreen from the intent that tap
 * started. The tests then type a code, tap apply, and wait either for the next started activity, a
 * CreditsRedeemedScreen carrying RedeemedCredits, or for snackbar text. The StandIn class rule
 * keeps one server for the whole class, so a users row accumulates credit across the loop in the
 * first test.
 */
package com.telbetro.credits;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telbetro.R;
import com.google.gson.JsonObject;
import com.telbetro.backend.StandIn;
import com.telbetro.credits.profile.earn.ProfileEarnCreditScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.base.ResourceIds;
import app.credits.RedeemedCredits;
import app.di2.SignedIn;

/** Profile → earn credits → redeem a code, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedeemCreditScreenTest {
    @ClassRule
    public static final app.di2.StandIn STAND_IN = new app.di2.StandIn();

    /** The earn-credits screen as the profile opens it; its redeem button opens the redeem screen. */
    private static RedeemCreditScreen openRedeem(String email, String password, boolean leaveAndComeBack) {
        // Sign-in happens on every call, so each test can pick its own user.
        SignedIn.as(STAND_IN.server, email, password);
        Intent earnIntent = new Intent().setClassName(RuntimeEnvironment.getApplication(), ProfileEarnCreditScreen.class.getName());
        ProfileEarnCreditScreen earn = Robolectric.buildActivity(ProfileEarnCreditScreen.class, earnIntent).setup().get();
        tap(earn.findViewById(ResourceIds.redeem_credit_cta));
        // The redeem screen is built from the intent the earn screen actually started, so that
        // intent's extras reach RedeemCreditScreen.
        Intent redeem = shadowOf(earn).getNextStartedActivity();
        assertEquals(RedeemCreditScreen.class.getName(), redeem.getComponent().getClassName());
        ActivityController<RedeemCreditScreen> controller = Robolectric.buildActivity(RedeemCreditScreen.class, redeem).setup();
        // Runs a full leave-and-return cycle of pause, stop, restart, start and resume, so the
        // screen must still apply a code after onStop and onRestart.
        if (leaveAndComeBack) controller.pause().stop().restart().start().resume();
        return controller.get();
    }

    /** Dan leaves the screen to look the code up, and comes back. */
    @Test
    public void aValidCodeAddsTheCreditAndShowsTheRedeemedScreen() {
        // A promo code, then a friend's invite code (Ava's, as her earn-credits screen shares it): the seed's referral credit.
        long total = 0;
        // Each pair is a code and the amount expected back, written as decimal text for
        // Long.parseLong: 10000, then 2500.
        for (String[] code : new String[][] {{"SUMMER100", "10000"}, {"AVA100", "2500"}}) {
            RedeemCreditScreen screen = openRedeem("dan@example.com", "keelhaul4", true);
            ((EditText) screen.findViewById(ResourceIds.redeem_credit_screen_code)).setText(code[0]);
            tap(screen.findViewById(ResourceIds.redeem_credit_screen_apply_action));
            // Polls because applying the code completes asynchronously. peek leaves the intent in
            // place for getNextStartedActivity below.
            SignedIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(CreditsRedeemedScreen.class.getName(), next.getComponent().getClassName());
            assertEquals(Long.parseLong(code[1]), ((RedeemedCredits) next.getSerializableExtra("credits_key")).getAmount());
            // The stand-in now holds Dan's credit.
            JsonObject dan = StandIn.rows(STAND_IN.server, "users").stream().filter(u -> u.get("id").getAsLong() == 4).findFirst().get();
            total += Long.parseLong(code[1]);
            // The first credits_total entry must equal the running sum: 10000 after SUMMER100,
            // then 12500 after AVA100. So the second redeem adds to the first rather than
            // replacing it.
            assertEquals(total, dan.getAsJsonArray("credits_total").get(0).getAsJsonObject().get("credit_cents").getAsLong());
        }
    }

    @Test
    public void aBadCodeShowsTheBackendsError() {
        RedeemCreditScreen screen = openRedeem("ava@example.com", "sailaway1", false);
        ((EditText) screen.findViewById(ResourceIds.redeem_credit_screen_code)).setText("NOPE");
        tap(screen.findViewById(ResourceIds.redeem_credit_screen_apply_action));
        // snackbar returns null until one shows. The wait ends as soon as any snackbar appears,
        // and its text is then checked exactly.
        SignedIn.await(() -> SignedIn.snackbar(screen) != null);
        assertEquals("The code NOPE is not valid", SignedIn.snackbar(screen));
    }
}
