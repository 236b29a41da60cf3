/*
 * Binds single MessageAdapter rows outside any RecyclerView and checks which reservation controls
 * each row shows and what clicking them emits. Each test builds a message with a given sender
 * side, status, confirmed flag and payment kind, then reads the bound view's visibility. The
 * adapter's reservation action stream feeds a shared list that records each click as its label and
 * reservation number.
 */
package app.messages.list;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

import app.booking.events.EntryKey;
import app.reservation.Message;
import app.reservation.Sender;

/** What a thread's message offers for its reservation's state: the owner's answers, the guest's cancel, the crypto payment. */
@RunWith(RobolectricTestRunner.class)
public class MessageAdapterTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty in each test and holds
     * only that test's clicks, in order.
     */
    private final List<String> actions = new ArrayList<>();

    /** Binds one message (sent by the current user or not) about reservation 7 with the given state and returns its row. */
    private View row(boolean fromUser, String status, boolean confirmed, String payment) {
        Sender ava = new Sender(1L, "Ava", "Marin", null, false, "ava@example.com", null, null);
        Message message = new Message(9L, "Reservation request", false, LocalDateTime.of(2026, 12, 1, 10, 0), 4L, ava, 7L,
                status, confirmed, payment);
        MessageAdapter adapter = new MessageAdapter();
        // Subscribing before binding means every click performed later in the test lands in
        // actions. The key's timestamp field carries the reservation id, 7 here.
        adapter.getReservationActions().subscribe((EntryKey key) -> actions.add(key.label + " " + key.timestamp));
        adapter.submitList(List.of(new MessageDecorator(message, fromUser)));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The holder is created and bound by hand, so no layout pass runs, and the checks read
        // visibility straight after binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    @Test
    public void aPendingRequestLetsTheOwnerApproveOrDecline() {
        View row = row(false, "pending", false, "fiat");
        assertEquals(View.VISIBLE, row.findViewById(R.id.message_handle_reservation_cta).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.detail).getVisibility());
        row.findViewById(R.id.accept).performClick();
        row.findViewById(R.id.decline).performClick();
        // Accept emits approve and decline emits decline, both for reservation 7.
        assertEquals(List.of("approve 7", "decline 7"), actions);
    }

    @Test
    public void aConfirmedCryptoRequestAwaitingPaymentOffersToPayInsteadOfAnswers() {
        View row = row(false, "pending", true, "crypto");
        TextView detail = row.findViewById(R.id.detail);
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.crypto_pay_with_tag), detail.getText().toString());
        row.findViewById(R.id.accept).performClick();
        // Clicking accept on this row emits nothing.
        assertEquals(List.of(), actions);
    }

    @Test
    public void theGuestMayCancelOnlyWhileTheRequestIsOpen() {
        View pending = row(true, "pending", false, "fiat");
        assertEquals(View.VISIBLE, pending.findViewById(R.id.message_cancel_reservation_cta_container).getVisibility());
        pending.findViewById(R.id.message_cancel_reservation_cta).performClick();
        assertEquals(List.of("cancel 7"), actions);

        View approved = row(true, "approved", true, "fiat");
        // Once the request is approved, the guest's cancel container is hidden.
        assertEquals(View.GONE, approved.findViewById(R.id.message_cancel_reservation_cta_container).getVisibility());
    }

    @Test
    public void aRowReusedForAConfirmedCryptoRequestOffersToPayAgain() {
        Sender ava = new Sender(1L, "Ava", "Marin", null, false, "ava@example.com", null, null);
        LocalDateTime at = LocalDateTime.of(2026, 12, 1, 10, 0);
        MessageAdapter adapter = new MessageAdapter();
        adapter.submitList(List.of(
                new MessageDecorator(new Message(9L, "Reservation request", false, at, 4L, ava, 7L, "pending", false, "fiat"), false),
                new MessageDecorator(new Message(10L, "Reservation request", false, at, 4L, ava, 8L, "pending", true, "crypto"), false)));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // The same holder is bound first to a fiat request, which hides detail, then to a
        // confirmed crypto request. This checks that binding shows detail again instead of keeping
        // the previous row's state.
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.detail).getVisibility());
    }
}
