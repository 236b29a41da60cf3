/*
 * Covers cart abandonment end to end on a class-wide StandIn backend. Leaving the charter details
 * runs CartAbandonmentWorker, and the cart it posts shows up in the backend's carts table.
 * FetchCartScreen, opened with that cart's id, restores the checkout details and starts the
 * charter details. Other tests cover a multi-day cart across a month's end, the error view for an
 * unknown id, and a yacht without images. WorkManager state is read through cartWork, and
 * SignedIn.await polls for background work before each assert.
 */
package com.telbetro.cart.abandonment;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.StandIn;
import com.telbetro.checkout.BookingFlow;
import com.telbetro.checkout.charter.CartAbandonmentWorker;
import com.telbetro.checkout.charter.CharterDetailsActivity;
import com.telbetro.checkout.charter.CharterDurationView;
import com.telbetro.welcome.WelcomeScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.TemporalAdjusters;

import java.util.List;

import app.di2.SignedIn;

/** Leaving the charter details sends the cart (CartAbandonmentWorker); the cart's link restores it (FetchCartScreen). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FetchCartScreenTest {
    /**
     * It is static, so all tests in this class share one backend.
     */
    @ClassRule
    public static final app.di2.StandIn standIn = new app.di2.StandIn();

    @Test
    public void anAbandonedCartIsSentAndItsLinkRestoresIt() throws Exception {
        // SignedIn.as signs the account in on the server and returns the application the rest of
        // the test reads.
        TelbeTroApplication app = SignedIn.as(standIn.server, "ava@example.com", "sailaway1");
        // The day is twenty days ahead of today, so it moves with the date of the run.
        LocalDate day = LocalDate.now().plusDays(20);
        CharterDetailsActivity charter = BookingFlow.charterDetails("sea-breeze");
        charter.onDaySelected(day);
        // Selecting the day reaches the view model asynchronously, hence the wait.
        SignedIn.await(() -> charter.getViewModel().getStartDate().toLocalDate().equals(day));
        int guests = charter.getViewModel().getCheckoutDetailBuilder().getGuests();

        // Leaving the screen saves the cart and enqueues the worker, which posts it.
        BookingFlow.leave(charter);
        // The wait accepts any finished state, and the next assert then requires SUCCEEDED, so a
        // failed worker fails the assert rather than the wait.
        SignedIn.await(() -> cartWork(app) != null && cartWork(app).isFinished());
        assertEquals(WorkInfo.State.SUCCEEDED, cartWork(app));
        // rows reads the backend's table, and get(0) takes its first cart.
        JsonObject cart = StandIn.rows(standIn.server, "carts").get(0);
        // Product 101 is the sea-breeze yacht, the same id the last test looks up in the yachts
        // table.
        assertEquals(101, cart.get("product_id").getAsLong());
        assertEquals(guests, cart.get("guests").getAsInt());
        // The funnel stage names the screen the cart was left from.
        assertEquals("charter_details", cart.get("funnel_stage").getAsString());

        // As the cart link (/carts/{id}) opens it.
        Intent link = new Intent(app, FetchCartScreen.class).putExtra("cart_id", cart.get("id").getAsLong());
        FetchCartScreen fetch = Robolectric.buildActivity(FetchCartScreen.class, link).setup().get();
        // FetchCartScreen finishes once it has started the restored screens.
        SignedIn.await(fetch::isFinishing);
        // The charter details on top of the welcome screen (Robolectric hands the last started first), for the cart's
        // yacht (up to its 12 guests), date and guests, which the charter details take from the app's checkout details.
        Intent details = shadowOf(fetch).getNextStartedActivity();
        assertEquals(CharterDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(WelcomeScreen.class.getName(), shadowOf(fetch).getNextStartedActivity().getComponent().getClassName());
        // max_guests carries the yacht's guest limit into the charter details.
        assertEquals(12, details.getIntExtra("max_guests", 0));
        assertEquals(101, app.checkoutDetail.getProductId());
        assertEquals(day, app.checkoutDetail.getStartDate().toLocalDate());
        assertEquals(guests, app.checkoutDetail.getGuests());
        // The restored charter details keep the cart's day once the day strip is laid out.
        CharterDetailsActivity restored = Robolectric.buildActivity(CharterDetailsActivity.class, details).setup().get();
        // Idling lets the day strip lay out, after which the restored day must still be the one
        // selected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(day, restored.getViewModel().getStartDate().toLocalDate());
    }

    @Test
    public void aMultiDayCartAcrossAMonthsEndKeepsItsDates() {
        TelbeTroApplication app = SignedIn.as(standIn.server, "ava@example.com", "sailaway1");
        CharterDetailsActivity charter = BookingFlow.charterDetails("sea-breeze");
        tap(((CharterDurationView) charter.findViewById(R.id.durationView)).getMultiDayDurationButton());
        // The last day of a month at least two weeks out to two days later, as the start and end pickers set them.
        LocalDate start = LocalDate.now().plusDays(20).with(TemporalAdjusters.lastDayOfMonth()), end = start.plusDays(2);
        for (LocalDate day : new LocalDate[] {start, end}) {
            // Each tap opens the matching picker, so the onDateSet that follows sets that end of
            // the range.
            tap(charter.findViewById(day == start ? R.id.startDate : R.id.endDate));
            // Picker months count from 0, hence getMonthValue minus 1.
            charter.onDateSet(null, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        }
        BookingFlow.leave(charter);
        SignedIn.await(() -> cartWork(app) != null && cartWork(app).isFinished());
        Intent link = new Intent(app, FetchCartScreen.class).putExtra("cart_id", StandIn.rows(standIn.server, "carts").get(0).get("id").getAsLong());
        FetchCartScreen fetch = Robolectric.buildActivity(FetchCartScreen.class, link).setup().get();
        SignedIn.await(fetch::isFinishing);
        CharterDetailsActivity restored = Robolectric.buildActivity(CharterDetailsActivity.class, shadowOf(fetch).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(start, restored.getViewModel().getStartDate().toLocalDate());
        assertEquals(end, restored.getViewModel().getEndDate().toLocalDate());
        // With both dates restored, the continue button is enabled.
        assertTrue(restored.findViewById(R.id.continueCta).isEnabled());
        // Switched to a full day, it books the day the day strip shows: the cart's start.
        tap(((CharterDurationView) restored.findViewById(R.id.durationView)).getFullDayDurationButton());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(start, restored.getViewModel().getCheckoutDetailBuilder().getStartDate().toLocalDate());
    }

    @Test
    public void aCartTheBackendCannotFindShowsItsMessageWithRetry() {
        TelbeTroApplication app = SignedIn.as(standIn.server, "ava@example.com", "sailaway1");
        // No cart with id 999 exists on the backend.
        Intent link = new Intent(app, FetchCartScreen.class).putExtra("cart_id", 999L);
        FetchCartScreen fetch = Robolectric.buildActivity(FetchCartScreen.class, link).setup().get();
        TextView message = fetch.findViewById(R.id.error_message);
        // Waits until the error text is filled in from the backend's answer.
        SignedIn.await(() -> message.length() > 0);
        assertEquals("Cart not found", message.getText().toString());
        assertEquals(View.VISIBLE, fetch.findViewById(R.id.errorGroup).getVisibility());
        // The screen stays open with the error group shown, so the user can retry.
        assertFalse(fetch.isFinishing());
    }

    @Test
    public void aCartForAYachtWithoutPicturesOpensItsCharterDetails() {
        TelbeTroApplication app = SignedIn.as(standIn.server, "ava@example.com", "sailaway1");
        // Leaving a freshly opened charter details screen straight away is enough to post a cart
        // for this yacht.
        BookingFlow.leave(BookingFlow.charterDetails("sea-breeze"));
        SignedIn.await(() -> cartWork(app) != null && cartWork(app).isFinished());
        JsonObject yacht = StandIn.rows(standIn.server, "yachts").stream().filter(y -> y.get("id").getAsLong() == 101).findFirst().get();
        // The yacht's images are saved here, emptied on the backend row, then put back in the
        // finally block whatever the outcome.
        JsonElement images = yacht.get("images");
        yacht.add("images", new JsonArray());
        try {
            Intent link = new Intent(app, FetchCartScreen.class).putExtra("cart_id", StandIn.rows(standIn.server, "carts").get(0).get("id").getAsLong());
            FetchCartScreen fetch = Robolectric.buildActivity(FetchCartScreen.class, link).setup().get();
            SignedIn.await(fetch::isFinishing);
            // Even without images, the link still leads to the charter details.
            assertEquals(CharterDetailsActivity.class.getName(), shadowOf(fetch).getNextStartedActivity().getComponent().getClassName());
        } finally {
            yacht.add("images", images);
        }
    }

    /** The state of the cart abandonment work WorkManager holds (tagged with the worker's class), or null. */
    private static WorkInfo.State cartWork(TelbeTroApplication app) {
        try {
            // get blocks until WorkManager answers, and only the first work item with the tag is
            // read.
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(CartAbandonmentWorker.class.getName()).get();
            return work.isEmpty() ? null : work.get(0).getState();
        } catch (Exception e) {
            // Interrupts and execution failures of the query fail the test as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
