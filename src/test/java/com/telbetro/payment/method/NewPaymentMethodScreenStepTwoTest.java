package com.telbetro.payment.method;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telbetro.R;
import com.telbetro.checkout.BookingFlow;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.ProxiedHttps;
import com.telbetro.backend.StripeStandIn;
import com.telbetro.payment.select.ProfileSelectPaymentMethodScreen;

import java.util.Map;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.di2.SignedIn;
import app.di2.StandIn;

/** A card typed by hand, its billing address given: Stripe (its stand-in) tokenizes it and the stand-in backend saves it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewPaymentMethodScreenStepTwoTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * A per-test rule: calls to api.stripe.com go to a fresh StripeStandIn for each test.
     */
    @Rule
    public final ProxiedHttps stripe = new ProxiedHttps(Map.of("api.stripe.com", new StripeStandIn()));

    /** Step two as the card form (NewPaymentMethodScreen) opens it for a typed card, its billing address filled in, saved. */
    private static NewPaymentMethodScreenStepTwo save(TelbeTroApplication app, String number) {
        Intent intent = new Intent(app, NewPaymentMethodScreenStepTwo.class)
                .putExtra(NewPaymentMethodScreenStepTwo.EXTRA_CARD_HOLDER_NAME, "Ava Marin")
                .putExtra(NewPaymentMethodScreenStepTwo.EXTRA_CARD_NUMBER, number)
                .putExtra(NewPaymentMethodScreenStepTwo.EXTRA_EXP_MONTH, 12)
                .putExtra(NewPaymentMethodScreenStepTwo.EXTRA_EXP_YEAR, 2030)
                .putExtra(NewPaymentMethodScreenStepTwo.EXTRA_CVC, "123");
        // setup() takes the activity through create, start and resume, so its views exist before
        // the billing address is filled in.
        NewPaymentMethodScreenStepTwo screen = Robolectric.buildActivity(NewPaymentMethodScreenStepTwo.class, intent).setup().get();
        BookingFlow.saveBillingAddress(screen);
        return screen;
    }

    @Test
    public void aTokenizedCardIsSavedWithTheBrandAndDigitsStripeGaveAndListed() throws Exception {
        TelbeTroApplication app = SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");
        // The list is opened before the card is saved, so the later count of three shows that it
        // refreshes on its own rather than being rebuilt.
        RecyclerView list = Robolectric.buildActivity(ProfileSelectPaymentMethodScreen.class,
                new Intent(app, ProfileSelectPaymentMethodScreen.class)).setup().get().findViewById(R.id.paymentMethodList);
        // Ava's card and the add row.
        waitFor("the payment methods listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        NewPaymentMethodScreenStepTwo screen = save(app, "5555555555554444");
        waitFor("the card tokenized, saved and the screen closed", screen::isFinishing);
        // The first users row is taken as Ava's, and the card just saved is taken as the last
        // entry in her cards array.
        JsonArray cards = com.telbetro.backend.StandIn.rows(STAND_IN.server, "users").get(0).getAsJsonArray("cards");
        JsonObject card = cards.get(cards.size() - 1).getAsJsonObject();
        assertEquals("4444", card.get("last_digits").getAsString());
        assertEquals("mastercard", card.get("brand").getAsString());
        assertEquals("33139", card.getAsJsonObject("address").get("zip_code").getAsString());
        waitFor("the new card listed", () -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aCardStripeRefusesShowsItsMessageAndCanBeSentAgain() throws Exception {
        TelbeTroApplication app = SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");
        JsonArray cards = com.telbetro.backend.StandIn.rows(STAND_IN.server, "users").get(0).getAsJsonArray("cards");
        // Counted before saving, because the other test may already have added a card to the
        // shared server.
        int before = cards.size();
        NewPaymentMethodScreenStepTwo screen = save(app, "42424242");
        waitFor("Stripe's refusal shown", () -> "Your card number is incorrect.".equals(SignedIn.snackbar(screen)));
        // The validate action is enabled again after the failure, which is what lets the card be
        // sent again.
        assertTrue(screen.findViewById(R.id.new_payment_validate_action).isEnabled());
        assertFalse(screen.isFinishing());
        assertEquals(before, cards.size());
    }
}
