package com.telbetro.checkout.payment;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;
import com.telbetro.checkout.BookingFlow;
import com.telbetro.checkout.charter.CharterDetailsActivity;
import com.telbetro.checkout.charter.CharterDurationView;
import com.telbetro.checkout.identityverification.IdentityVerificationLandingScreen;
import com.telbetro.data.api.CheckoutApi;
import com.telbetro.payment.add.AddPaymentMethodScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.threeten.bp.LocalDate;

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
        CharterDetailsActivity charter = BookingFlow.charterDetails("sea-breeze");
        ((CharterDurationView) charter.findViewById(R.id.durationView)).getMultiDayDurationButton().setChecked(true);
        // What the end date picker calls with the day chosen (months from zero).
        LocalDate end = charter.getViewModel().getStartDate().toLocalDate().plusDays(2);
        charter.onDateSet(null, end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        tap(charter.findViewById(R.id.continueCta));
        CheckoutSelectPaymentScreen payment = BookingFlow.next(charter, CheckoutSelectPaymentScreen.class);
        RecyclerView list = payment.findViewById(R.id.paymentMethodList);
        // Only the add row: cards are filtered out.
        SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        SignedIn.await(() -> true);
        assertFalse(payment.findViewById(R.id.continueCta).isEnabled());
        AddPaymentMethodScreen add = BookingFlow.addPaymentMethod(payment);
        assertTrue(add.findViewById(ResourceIds.addBankAccountCta).isShown());
        assertFalse(add.findViewById(ResourceIds.addCreditCardCta).isShown());
    }

    @Test
    public void anUnverifiedGuestIsSentToIdentityVerification() {
        addCard("dan@example.com", "keelhaul4", "Dan Keel", "4242");
        SignedIn.as(STAND_IN.server, "dan@example.com", "keelhaul4");
        CheckoutSelectPaymentScreen payment = BookingFlow.payment(BookingFlow.charterDetails("sea-breeze"));
        // A charter within two weeks lists cards, and its add row offers a card.
        assertTrue(BookingFlow.addPaymentMethod(payment).findViewById(ResourceIds.addCreditCardCta).isShown());
        Intent next = BookingFlow.afterPayment(payment);
        assertEquals(IdentityVerificationLandingScreen.class.getName(), next.getComponent().getClassName());
        IdentityVerificationLandingScreen gate = Robolectric.buildActivity(IdentityVerificationLandingScreen.class, next).setup().get();
        assertTrue(gate.findViewById(R.id.verify_identity_landing_button).isShown());
    }
}
