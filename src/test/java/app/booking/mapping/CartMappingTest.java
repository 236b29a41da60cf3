/*
 * Covers the abandoned cart. Two tests hand BookingRequestMapper a RestCart with a zone, a funnel
 * stage and an epoch-second start, then check the Cart it builds. The third signs in to the
 * StandIn rule's server, saves cart info, advances its stage and reads the stored row back.
 */
package app.booking.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.telbetro.backend.StandIn;
import com.telbetro.data.api.CartApi;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneId;

import app.checkout.cart.AbandonedCartInfo;
import app.checkout.cart.Cart;
import app.checkout.cart.CharterDetails;
import app.checkout.cart.Checkout;
import app.di2.SignedIn;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The abandoned cart: how the stand-in's cart maps back (BookingRequestMapper) and how often a stage is sent (CartRepository). */
@RunWith(RobolectricTestRunner.class)
public class CartMappingTest {
    @ClassRule
    public static final app.di2.StandIn standIn = new app.di2.StandIn();

    private static RestCart cart(String zone, String stage) {
        RestCart cart = new RestCart();
        cart.setTimeZone(zone);
        cart.setFunnelStage(stage);
        cart.setStartDate(1_800_000_000L);
        return cart;
    }

    @Test
    public void aCartIsShownInItsYachtsZoneAtItsStage() {
        Cart cart = new BookingRequestMapper().convert(cart("America/New_York", "charter_details"));
        // The start keeps its instant but is placed in the cart's own zone.
        assertEquals(ZoneId.of("America/New_York"), cart.getStartDate().getZone());
        assertEquals(1_800_000_000L, cart.getStartDate().toEpochSecond());
        assertTrue(cart.getFunnelState() instanceof CharterDetails);
        assertEquals("one_day", cart.getKind());
    }

    @Test
    public void aCartWithoutZoneIsShownInTheDevicesAndAnUnknownStageIsNone() {
        Cart cart = new BookingRequestMapper().convert(cart(null, "paid"));
        // A null zone falls back to the device default, and a stage the mapper does not know, such
        // as paid, leaves the funnel state null.
        assertEquals(ZoneId.systemDefault(), cart.getTimeZone());
        assertNull(cart.getFunnelState());
    }

    @Test
    public void aStageSentIsNotDueAgainWhileTheOtherStageStillIs() throws Exception {
        CartApi api = SignedIn.api(standIn.server, "ava@example.com", "sailaway1", CartApi.class);
        CartRepository carts = new CartRepository(RuntimeEnvironment.getApplication()
                .getSharedPreferences("carts", Context.MODE_PRIVATE), api);
        // isStageComplete returns true for a stage not yet sent, meaning it is still due.
        assertTrue(carts.isStageComplete(101, new CharterDetails()));
        carts.save(new AbandonedCartInfo(101, "2031-05-04 10:00:00", "2031-05-04 14:00:00", 4, "one_day", "half_day"));
        // advanceStage is a suspend function; runBlocking calls it from Java with the continuation
        // as its last argument and waits for it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> carts.advanceStage(101, new CharterDetails(), done));

        // The server's carts table holds the guest count of 4 saved above.
        assertEquals(4, StandIn.rows(standIn.server, "carts").get(0).get("guests").getAsInt());
        // Once sent, CharterDetails is no longer due, while Checkout still is.
        assertFalse(carts.isStageComplete(101, new CharterDetails()));
        assertTrue(carts.isStageComplete(101, new Checkout()));
    }
}
