/*
 * Checks that CreditsRedeemedScreen shows the amount passed in the credits_key extra and then
 * finishes itself after a delay, with no server involved.
 */
package com.telbetro.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.credits.RedeemedCredits;
import com.telbetro.R;

@RunWith(RobolectricTestRunner.class)
public class CreditsRedeemedScreenTest {

    @Test
    public void showsRedeemedWholeAmountThenClosesAfterFiveSeconds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditsRedeemedScreen.class)
                .putExtra("credits_key", new RedeemedCredits("$", 1250, Collections.emptyList(), "SAIL", 7L, 1));
        CreditsRedeemedScreen screen = Robolectric.buildActivity(CreditsRedeemedScreen.class, intent).setup().get();

        TextView label = screen.findViewById(R.id.credits_redeemed_label);
        // The extra holds 1250, and the label must read the string formatted with 12, which is the
        // whole part of 1250 / 100 with the 50 dropped.
        assertEquals(screen.getString(R.string.redeem_success_text, "$", 12), label.getText().toString());
        assertFalse(screen.isFinishing());

        // Advances the main looper's clock by 5000 ms and runs everything due by then. The screen
        // was not finishing before this call, so its finish must be scheduled within that window.
        ShadowLooper.idleMainLooper(5000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(screen.isFinishing());
    }
}
