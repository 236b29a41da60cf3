/*
 * Tests the payment step that sits between charter details and checkout. It checks which payment
 * methods are listed and offered for a charter, and how a newly added card or linked bank account
 * becomes the one the checkout pays with. It also checks when an unverified user is sent to
 * identity verification instead. The backend server is shared by the whole class, while the
 * ProxiedHttps rule maps api.stripe.com to StripeStandIn fresh for each test. BookingFlow drives
 * the screens, and the local checkout helper waits for Continue and then Reserve to enable.
 */
package com.telbetro.checkout.payment;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telbetro.R;
import com.telbetro.backend.ProxiedHttps;
import com.telbetro.backend.StripeStandIn;
import com.telbetro.checkout.BookingFlow;
import com.telbetro.checkout.CheckoutScreen;
import com.telbetro.checkout.charter.CharterDetailsActivity;
import com.telbetro.checkout.charter.CharterDurationView;
import com.telbetro.checkout.identityverification.IdentityVerificationLandingScreen;
import com.telbetro.data.api.CheckoutApi;
import com.telbetro.payment.add.AddBankAccountScreen;
import com.telbetro.payment.add.AddPaymentMethodScreen;
import com.telbetro.payment.method.NewPaymentMethodScreen;
import com.telbetro.payment.method.NewPaymentMethodScreenStepTwo;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.threeten.bp.LocalDate;

import java.util.List;
import java.util.Map;

import app.bankaccount.CardDetails;
import app.base.ResourceIds;
import app.di2.SignedIn;
import app.di2.StandIn;

/** The payment step of a booking: pick the payment method, then the identity gate or checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutSelectPaymentScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Rule
    public final ProxiedHttps stripe = new ProxiedHttps(Map.of("api.stripe.com", new StripeStandIn()));

    /**
     * Saves a card for the user directly through CheckoutApi and returns the id the server
     * assigns. The token and brand are fixed, and only the holder and last digits vary.
     */
    private static long addCard(String email, String password, String holder, String lastDigits) {
        CardDetails card = new CardDetails();
        card.sourceToken = "tok_visa";
        card.cardholderName = holder;
        card.lastDigits = lastDigits;
        card.brand = "visa";
        return SignedIn.api(STAND_IN.server, email, password, CheckoutApi.class).createCard(card).blockingGet().getCard().getId();
    }

    @Test
    public void aMultiDayCharterListsNoCardsAndCannotGoOnWithoutABankAccountWhichItsAddRowOffers() {
        // Ava has cards only.
        SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");
        CharterDetailsActivity charter = BookingFlow.charterDetails("blue-horizon");
        ((CharterDurationView) charter.findViewById(R.id.durationView)).getMultiDayDurationButton().setChecked(true);
        // What the end date picker calls with the day chosen (months from zero).
        LocalDate end = charter.getViewModel().getStartDate().toLocalDate().plusDays(2);
        // Ends the charter two days after its start, which makes it multi day.
        charter.onDateSet(null, end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        // Continue is tapped directly rather than through BookingFlow.payment, because that helper
        // waits for the payment step's Continue to enable, and here it has to stay disabled.
        tap(charter.findViewById(R.id.continueCta));
        CheckoutSelectPaymentScreen payment = BookingFlow.next(charter, CheckoutSelectPaymentScreen.class);
        RecyclerView list = payment.findViewById(R.id.paymentMethodList);
        // Only the add row: cards are filtered out.
        SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        SignedIn.await(() -> true);
        // With no bank account to pick, Continue stays disabled.
        assertFalse(payment.findViewById(R.id.continueCta).isEnabled());
        AddPaymentMethodScreen add = BookingFlow.addPaymentMethod(payment);
        // The add screen for a multi-day charter offers a bank account and hides the card option.
        assertTrue(add.findViewById(ResourceIds.addBankAccountCta).isShown());
        assertFalse(add.findViewById(ResourceIds.addCreditCardCta).isShown());
        // The account Plaid links is the one the checkout pays with.
        tap(add.findViewById(ResourceIds.addBankAccountCta));
        AddBankAccountScreen bank = BookingFlow.next(add, AddBankAccountScreen.class);
        // Delivers the linked account ending in 2718 through the web view's URL callback.
        BookingFlow.linkBankAccount(bank, "2718");
        // The helper waits for Continue, which enables once the linked account is selected.
        CheckoutScreen checkout = checkout(payment);
        assertEquals("•••• 2718", ((TextView) checkout.findViewById(R.id.payment_method_digits)).getText().toString());
    }

    @Test
    public void aCardAddedForANearCharterIsTheOneTheCheckoutChargesWithItsFee() {
        // Ben pays from his bank account by default; a charter within two weeks takes a card.
        SignedIn.as(STAND_IN.server, "ben@example.com", "anchors22");
        CharterDetailsActivity charter = BookingFlow.charterDetails("sea-breeze");
        // Continue is tapped directly, so the test reaches the add row without waiting for any
        // method to be selected.
        tap(charter.findViewById(R.id.continueCta));
        CheckoutSelectPaymentScreen payment = BookingFlow.next(charter, CheckoutSelectPaymentScreen.class);
        AddPaymentMethodScreen add = BookingFlow.addPaymentMethod(payment);
        tap(add.findViewById(ResourceIds.addCreditCardCta));
        NewPaymentMethodScreen card = BookingFlow.next(add, NewPaymentMethodScreen.class);
        // The helper also types expiry 12/30 and CVC 123 and then validates, which opens the
        // billing address step built next.
        BookingFlow.typeCard(card, "Ben Harbor", "6011 1111 1111 1117");
        BookingFlow.saveBillingAddress(BookingFlow.next(card, NewPaymentMethodScreenStepTwo.class));
        CheckoutScreen checkout = checkout(payment);
        // The new card's last four digits, 1117, show as the checkout's payment method.
        assertEquals("•••• 1117", ((TextView) checkout.findViewById(R.id.payment_method_digits)).getText().toString());
        // Reserve pays with it, card fee and all.
        tap(checkout.findViewById(R.id.checkout_reserve_action));
        // Waits only until some next screen is started. The newest reservation row is then read as
        // the one that Reserve just made.
        SignedIn.await(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        List<JsonObject> reservations = com.telbetro.backend.StandIn.rows(STAND_IN.server, "reservations");
        // A positive card fee shows that the card was charged.
        assertTrue(reservations.get(reservations.size() - 1).get("cc_fee_cents").getAsLong() > 0);
    }

    /** Continue on the payment step, once it comes on: the checkout, with Reserve enabled. */
    private static CheckoutScreen checkout(CheckoutSelectPaymentScreen payment) {
        // Continue must be enabled before afterPayment taps it; otherwise the tap could start
        // nothing.
        SignedIn.await(() -> payment.findViewById(R.id.continueCta).isEnabled());
        CheckoutScreen checkout = Robolectric.buildActivity(CheckoutScreen.class, BookingFlow.afterPayment(payment)).setup().get();
        // Reserve enabling shows that the checkout has finished loading the chosen method.
        SignedIn.await(() -> checkout.findViewById(R.id.checkout_reserve_action).isEnabled());
        return checkout;
    }

    @Test
    public void anUnverifiedGuestIsSentToIdentityVerification() {
        // The card is saved through the API before the app signs in, so the payment step has a
        // card to list.
        addCard("dan@example.com", "keelhaul4", "Dan Keel", "4242");
        SignedIn.as(STAND_IN.server, "dan@example.com", "keelhaul4");
        CheckoutSelectPaymentScreen payment = BookingFlow.payment(BookingFlow.charterDetails("sea-breeze"));
        // A charter within two weeks lists cards, and its add row offers a card.
        assertTrue(BookingFlow.addPaymentMethod(payment).findViewById(ResourceIds.addCreditCardCta).isShown());
        Intent next = BookingFlow.afterPayment(payment);
        // An unverified user is sent to the identity landing screen instead of the checkout.
        assertEquals(IdentityVerificationLandingScreen.class.getName(), next.getComponent().getClassName());
        IdentityVerificationLandingScreen gate = Robolectric.buildActivity(IdentityVerificationLandingScreen.class, next).setup().get();
        assertTrue(gate.findViewById(R.id.verify_identity_landing_button).isShown());
    }
}
