package com.telbetro.checkout;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.telbetro.R;
import com.telbetro.backend.StandIn;
import com.telbetro.checkout.charter.CharterDetailsActivity;
import com.telbetro.checkout.charter.CharterDurationView;
import com.telbetro.checkout.payment.CheckoutSelectPaymentScreen;
import com.telbetro.checkout.success.SuccessReservationScreen;
import com.telbetro.payment.add.AddPaymentMethodScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.threeten.bp.LocalDate;

import java.util.List;

import app.base.ResourceIds;
import app.di2.SignedIn;

/** Yacht detail → book → charter details → payment method → checkout: paying books the charter on the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutScreenTest {
    @ClassRule
    public static final app.di2.StandIn STAND_IN = new app.di2.StandIn();

    /** The checkout the payment step opens for the charter details as the user left them. */
    private static CheckoutScreen checkout(CharterDetailsActivity charter) {
        return Robolectric.buildActivity(CheckoutScreen.class, BookingFlow.afterPayment(BookingFlow.payment(charter))).setup().get();
    }

    /** Pays on the checkout; returns the reservation the stand-in then holds, after the success screen is started. */
    private static JsonObject pay(CheckoutScreen checkout) {
        int before = StandIn.rows(STAND_IN.server, "reservations").size();
        tap(checkout.findViewById(R.id.checkout_reserve_action));
        SignedIn.await(() -> shadowOf(checkout).peekNextStartedActivity() != null || SignedIn.snackbar(checkout) != null);
        assertNull(SignedIn.snackbar(checkout));
        Intent success = shadowOf(checkout).getNextStartedActivity();
        assertEquals(SuccessReservationScreen.class.getName(), success.getComponent().getClassName());
        SuccessReservationScreen done = Robolectric.buildActivity(SuccessReservationScreen.class, success).setup().get();
        assertTrue(done.findViewById(R.id.reservation_success_screen_continue).isShown());
        // The one title follows an instant booking and a request alike.
        assertEquals("Thank you for your reservation", ((TextView) ((ViewGroup) done.findViewById(R.id.coordinator)).getChildAt(1)).getText().toString());
        List<JsonObject> reservations = StandIn.rows(STAND_IN.server, "reservations");
        assertEquals(before + 1, reservations.size());
        return reservations.get(before);
    }

    /** The total the checkout shows, in whole units. */
    private static String total(CheckoutScreen checkout) {
        return ((TextView) checkout.findViewById(R.id.detail_total_price)).getText().toString().replaceAll("\\D", "");
    }

    /** The reservation's total as its detail sums it: each part in whole units, less the credit. */
    private static String total(JsonObject reservation) {
        long units = -Math.round(reservation.get("credits_cents").getAsLong() / 100f);
        for (String part : new String[] {"amount_cents", "cc_fee_cents", "tax_cents", "gratuity_cents", "apa_cents", "delivery_fee_cents"}) {
            units += Math.round(reservation.get(part).getAsLong() / 100f);
        }
        return String.valueOf(units);
    }

    @Test
    public void payingBooksTheCharterInstantlyAndOpensTheSuccessScreen() {
        SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");
        CheckoutScreen checkout = checkout(BookingFlow.charterDetails("sea-breeze"));
        // Ava is no day or term member: she may use a member code.
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.memberCodeGroup).getVisibility());
        // The price row opens the breakdown the charter details priced.
        tap(checkout.findViewById(R.id.detail_container));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog breakdown = ((DialogFragment) checkout.getSupportFragmentManager().getFragments().get(0)).getDialog();
        assertEquals("Half day (4hrs)", ((TextView) breakdown.findViewById(R.id.textView_priceDetailsDialog_durationLabel)).getText().toString());
        assertEquals("Sales tax (7%)", ((TextView) breakdown.findViewById(R.id.textView_priceDetailsDialog_taxLabel)).getText().toString());
        assertEquals("Credit card fee (3%)", ((TextView) breakdown.findViewById(R.id.textView_priceDetailsDialog_cardFeeLabel)).getText().toString());
        JsonObject reservation = pay(checkout);
        assertEquals(101, reservation.get("product_id").getAsLong());
        // Sea Breeze's 12 guests preset the slider to the midpoint, 6.
        assertEquals(6, reservation.get("guests").getAsInt());
        assertEquals("approved", reservation.get("status").getAsString());
    }

    @Test
    public void aYachtClosedToInstantBookingIsRequested() {
        StandIn.rows(STAND_IN.server, "yachts").stream().filter(y -> y.get("id").getAsLong() == 102).findFirst().get().addProperty("booking_enabled", false);
        SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");
        CheckoutScreen checkout = checkout(BookingFlow.charterDetails("blue-horizon"));
        String total = total(checkout);
        JsonObject reservation = pay(checkout);
        assertEquals(102, reservation.get("product_id").getAsLong());
        assertEquals("pending", reservation.get("status").getAsString());
        // Blue Horizon's delivery fee is not charged: the checkout doesn't count it.
        assertEquals(total, total(reservation));
    }

    @Test
    public void aMultiDayCharterIsPaidFromTheBankAccount() {
        SignedIn.as(STAND_IN.server, "ben@example.com", "anchors22");
        CharterDetailsActivity charter = BookingFlow.charterDetails("sea-breeze");
        ((CharterDurationView) charter.findViewById(R.id.durationView)).getMultiDayDurationButton().setChecked(true);
        // What the end date picker calls with the day chosen (months from zero).
        LocalDate end = charter.getViewModel().getStartDate().toLocalDate().plusDays(2);
        charter.onDateSet(null, end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        CheckoutScreen checkout = checkout(charter);
        assertEquals("•••• 6789", ((TextView) checkout.findViewById(R.id.payment_method_digits)).getText().toString());
        String total = total(checkout);
        JsonObject reservation = pay(checkout);
        assertEquals("multi_day", reservation.get("kind").getAsString());
        assertEquals(551, reservation.get("payment_method_id").getAsLong());
        assertEquals(2, Math.round((reservation.get("end_date").getAsLong() - reservation.get("date").getAsLong()) / 86400.0));
        // Three days counted inclusively, their 30% and the tax; no gratuity or card fee on a multi-day charter.
        assertEquals(total, total(reservation));
    }

    @Test
    public void aDayOutsideEverySeasonPaidInCryptoIsReservedAtTheCheckoutsPrice() {
        SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");
        CharterDetailsActivity charter = BookingFlow.charterDetails("aegean-star");
        // 10 January, outside Aegean Star's only season (summer): the app prices it from that season, its default.
        charter.onDaySelected(LocalDate.of(LocalDate.now().getYear() + 1, 1, 10));
        SignedIn.await(() -> charter.getViewModel().getPrice() > 0);
        long price = (long) charter.getViewModel().getPrice();
        // Crypto, chosen from the payment step's add row; Ava keeps her default card, so the checkout charges its fee.
        CheckoutSelectPaymentScreen payment = BookingFlow.payment(charter);
        AddPaymentMethodScreen add = BookingFlow.addPaymentMethod(payment);
        tap(add.findViewById(ResourceIds.addCryptoPay));
        SignedIn.await(add::isFinishing);
        CheckoutScreen checkout = Robolectric.buildActivity(CheckoutScreen.class, BookingFlow.afterPayment(payment)).setup().get();
        String total = total(checkout);
        JsonObject reservation = pay(checkout);
        assertEquals("crypto", reservation.get("payment_currency_type").getAsString());
        assertEquals(price, reservation.get("amount_cents").getAsLong());
        assertEquals(total, total(reservation));
    }

    @Test
    public void aDayMemberIsOfferedNoMemberCode() {
        SignedIn.as(STAND_IN.server, "eve@example.com", "daysail55");
        CheckoutScreen checkout = checkout(BookingFlow.charterDetails("blue-horizon"));
        assertEquals(View.GONE, checkout.findViewById(R.id.memberCodeGroup).getVisibility());
        // Blue Horizon's half day 5,500 with 7% tax 385, 20% gratuity 1,100 and the 3% card fee on them 210 (Eve has no credit).
        assertEquals("USD7,195", ((TextView) checkout.findViewById(R.id.detail_total_price)).getText().toString());
    }
}
