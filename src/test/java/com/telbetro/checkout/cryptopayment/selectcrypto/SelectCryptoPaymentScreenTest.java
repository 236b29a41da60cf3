/*
 * Covers paying an existing reservation in crypto. Each test creates a reservation through
 * CheckoutApi, signs the app in as the same user, and opens the coin list for that reservation id.
 * It then taps the first coin and checks the charge detail screen that opens. The two tests book
 * different future dates, 40 and 50 days ahead, on the server that the class rule shares between
 * them.
 */
package com.telbetro.checkout.cryptopayment.selectcrypto;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;
import com.telbetro.checkout.BookingFlow;
import com.telbetro.checkout.cryptopayment.paymentdetail.CryptoPaymentDetailScreen;
import com.telbetro.data.api.CheckoutApi;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;

import app.base.ResourceIds;
import app.checkout.PostReservationDto;
import app.di2.ClientOriginAttributesDto;
import app.di2.SignedIn;
import app.di2.StandIn;

/** A reservation paid in crypto: choose a coin, then its address, amount and countdown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectCryptoPaymentScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    // As the reservation's detail opens the coin list, from a screen; the first coin opens its charge.
    private static CryptoPaymentDetailScreen chooseTheFirstCoin(long id) {
        // A bare Activity serves only as the launcher: start records its intent there, and
        // BookingFlow.next reads that intent back to build the coin list.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SelectCryptoPaymentScreen.Companion.start(from, id, 0L);
        SelectCryptoPaymentScreen select = BookingFlow.next(from, SelectCryptoPaymentScreen.class);
        RecyclerView coins = select.findViewById(R.id.select_crypto_payment_screen_recycler_view);
        // The wait ends only once exactly two coins are listed and the first row is bound, because
        // the tap needs that row's view holder.
        SignedIn.await(() -> coins.getAdapter().getItemCount() == 2 && coins.findViewHolderForAdapterPosition(0) != null);

        tap(coins.findViewHolderForAdapterPosition(0).itemView);
        // next consumes the coin list's started intent and checks that it names the charge detail
        // screen.
        return BookingFlow.next(select, CryptoPaymentDetailScreen.class);
    }

    @Test
    public void choosingACoinShowsItsAddressAmountAndCountdown() {
        // The date is 40 days ahead at 10:00, which keeps the reservation in the future.
        PostReservationDto crypto = new PostReservationDto(LocalDate.now().plusDays(40) + " 10:00", 4, true, 1L, 102L, 0L, "crypto",
                null, new ClientOriginAttributesDto("robolectric"), "one_day", null);
        // The reservation is created through the API, and the app then signs in as the same user
        // so that its screens can read the reservation.
        long id = SignedIn.api(STAND_IN.server, "ava@example.com", "sailaway1", CheckoutApi.class)
                .requestReservation(crypto).blockingGet().getReservation().getId();
        SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");

        CryptoPaymentDetailScreen detail = chooseTheFirstCoin(id);
        // The address shown ends with the reservation id, which ties it to this reservation's
        // charge.
        assertEquals("bc1qstandin" + id, ((TextView) detail.findViewById(ResourceIds.crypto_payment_detail_address)).getText().toString());
        String amount = ((TextView) detail.findViewById(ResourceIds.crypto_payment_detail_price)).getText().toString();
        // Any decimal BTC amount after a tilde passes, and on failure the message is the text that
        // was shown.
        assertTrue(amount, amount.matches("~ [0-9.]+ BTC"));
        // The countdown fills in after the screen starts, so it is awaited before it is read.
        SignedIn.await(() -> ((TextView) detail.findViewById(ResourceIds.crypto_payment_detail_time)).length() > 0);
        // The charge expires in an hour.
        String left = ((TextView) detail.findViewById(ResourceIds.crypto_payment_detail_time)).getText().toString();
        // A value from 59:00 to 59:59 means less than a minute has passed since the one-hour
        // expiry was set.
        assertTrue(left, left.matches("59:[0-5][0-9]"));
        // Refresh and contact are offered only once the charge has expired.
        assertFalse(detail.findViewById(ResourceIds.crypto_payment_detail_refresh_wallet).isShown());
    }

    @Test
    public void aChargeWithoutAnExpiryTimeOpensItsAddress() {
        PostReservationDto crypto = new PostReservationDto(LocalDate.now().plusDays(50) + " 10:00", 4, true, 1L, 102L, 0L, "crypto",
                null, new ClientOriginAttributesDto("robolectric"), "one_day", null);
        CheckoutApi api = SignedIn.api(STAND_IN.server, "ava@example.com", "sailaway1", CheckoutApi.class);
        long id = api.requestReservation(crypto).blockingGet().getReservation().getId();
        // The charge must exist on the reservation row first; otherwise the next step would find
        // no crypto_charge object to edit.
        api.cryptoCharge(id).blockingGet();
        // The charge comes without an expiry time.
        com.telbetro.backend.StandIn.rows(STAND_IN.server, "reservations").stream().filter(r -> r.get("id").getAsLong() == id)
                .findFirst().get().getAsJsonObject("crypto_charge").remove("expires_at");
        SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");

        CryptoPaymentDetailScreen detail = chooseTheFirstCoin(id);
        // The address still shows, so a missing expiry does not stop the detail screen from
        // opening.
        assertEquals("bc1qstandin" + id, ((TextView) detail.findViewById(ResourceIds.crypto_payment_detail_address)).getText().toString());
    }
}
