/*
 * Checks the price breakdown screen against a booking still in progress. Opening sea-breeze's
 * charter details through BookingFlow leaves checkout state behind. The breakdown screen is then
 * started with an intent that carries no extras, so everything it shows must come from that state.
 */
package com.telbetro.checkout.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telbetro.R;
import com.telbetro.checkout.BookingFlow;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;


import app.di2.SignedIn;
import app.di2.StandIn;

/** The checkout in progress: its price breakdown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutDetailScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Test
    public void thePriceBreakdownShowsTheCheckoutInProgress() {
        SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");
        // The returned screen is unused; the only thing that matters is the state that opening it
        // leaves behind.
        BookingFlow.charterDetails("sea-breeze");
        // Nothing in the app starts this screen; it reads the checkout in progress.
        CheckoutDetailScreen detail = Robolectric.buildActivity(CheckoutDetailScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckoutDetailScreen.class)).setup().get();
        // The rows reuse the same label id, so each label is looked up inside its own row.
        View price = detail.findViewById(R.id.layout_checkoutDetail_price);
        View tax = detail.findViewById(R.id.layout_checkoutDetail_tax);
        assertEquals("Subtotal", ((TextView) price.findViewById(R.id.priceLabel)).getText().toString());
        assertEquals("SEA BREEZE", ((TextView) detail.findViewById(R.id.conversation_screen_yacht_name)).getText().toString());
        // The tax row is visible for this yacht.
        assertTrue(tax.isShown());
        // The gratuity label carries its rate, here 18%.
        assertEquals("Gratuity (18%)", ((TextView) detail.findViewById(R.id.layout_checkoutDetail_gratuity).findViewById(R.id.priceLabel)).getText().toString());
    }
}
