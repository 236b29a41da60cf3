/*
 * Drives ConversationScreen under Robolectric against the server of the StandIn class rule, which
 * all five tests share because the rule is static. Most tests sign in, open the screen with a
 * conversation_id extra, and then poll with waitFor until the rows read through rows and bodies
 * reach the expected state, because messages arrive asynchronously. storedBodies checks the same
 * thread in the app's Room database. status asks the charters API for a reservation's state, so
 * answer can confirm a tap reached the server before it checks the thread for the outcome.
 */
package com.telbetro.conversation;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.avaRequestsBlueHorizon;
import static app.di2.StandIn.graph;
import static app.di2.StandIn.signIn;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telbetro.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.di2.StandIn;

/**
 * A conversation thread, opened as the conversation list opens it: its messages are listed and kept in Room, a sent
 * message shows in the thread, and the owner's approval and the guest's cancel of a request reach the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversationScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * setup() runs create, start and resume, so the RecyclerView can lay out rows before the
     * caller reads them. The id is passed as a long, so a caller's 401 widens to 401L.
     */
    private static ConversationScreen open(long conversationId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationScreen.class).putExtra("conversation_id", conversationId);
        return Robolectric.buildActivity(ConversationScreen.class, intent).setup().get();
    }

    /**
     * Returns only the children the RecyclerView has attached, so rows scrolled out of view are
     * not counted.
     */
    private static List<View> rows(ConversationScreen screen) {
        RecyclerView list = screen.findViewById(R.id.messages_recycler);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /**
     * Maps each attached row, in child order, to its message_body text. The waitFor lambdas call
     * this again on every poll, so it rebuilds the list each time.
     */
    private static List<String> bodies(ConversationScreen screen) {
        List<String> bodies = new ArrayList<>();
        for (View row : rows(screen)) bodies.add(((TextView) row.findViewById(R.id.message_body)).getText().toString());
        return bodies;
    }

    /**
     * Reads straight from the Room database held by the graph, bypassing the screen. Ordering by
     * created_at makes index 2 the third message stored. The try-with-resources closes the cursor
     * before the list is returned.
     */
    private static List<String> storedBodies(long conversationId) {
        List<String> bodies = new ArrayList<>();
        try (Cursor c = graph().database.get().getOpenHelper().getReadableDatabase()
                .query("SELECT body FROM conversation_message WHERE conversation_id = ? ORDER BY created_at", new Object[] {conversationId})) {
            while (c.moveToNext()) bodies.add(c.getString(0));
        }
        return bodies;
    }

    /**
     * Blocks on the charters API call so a waitFor lambda can compare the returned status string,
     * such as pending, directly.
     */
    private static String status(long reservationId) {
        return graph().chartersApi.get().getReservation(reservationId).blockingGet().getReservationDTO().getStatus();
    }

    /**
     * Opens the thread of Ava's request for the day in the given number of days, taps that message's button, says yes
     * and waits for the status message in the thread.
     */
    private static void answer(JsonObject request, int inDays, int button) throws Exception {
        ConversationScreen screen = open(request.get("conversation_id").getAsLong());
        // The request message names the booked date, so inDays must match the value the request
        // was created with. For example, 70 gives today plus 70 days in ISO yyyy-MM-dd form.
        String body = "Reservation request for " + LocalDate.now().plusDays(inDays);
        waitFor("the request message", () -> bodies(screen).contains(body));
        // The button is looked up inside the row whose body matches. The waitFor just above
        // ensures indexOf finds it rather than returning -1.
        tap(rows(screen).get(bodies(screen).indexOf(body)).findViewById(button));
        // Idling the main looper lets the confirmation dialog appear before getLatestDialog reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        long id = request.get("id").getAsLong();
        // Polls the server rather than the screen: the status must leave pending before the thread
        // is expected to show the outcome.
        waitFor("the stand-in to change the request", () -> !"pending".equals(status(id)));
        // Maps the tapped button to the word the thread should then contain: accept gives
        // approved, and any other button gives canceled.
        String posted = button == R.id.accept ? "approved" : "canceled";
        waitFor("the status message in the thread", () -> bodies(screen).contains(posted));
    }

    @Test
    public void theThreadIsListedAndStoredAndASentMessageShowsInIt() throws Exception {
        // Signs Ava in on the rule's server so that conversation 401 loads its two messages for
        // her.
        signIn(STAND_IN.server, "ava@example.com", "sailaway1");
        ConversationScreen screen = open(401);
        waitFor("the thread", () -> bodies(screen).size() == 2);
        assertEquals(List.of("Hi Ben, can we board at 10?", "Yes, see you at the marina."), bodies(screen));
        assertEquals("Ben Harbor", ((TextView) screen.findViewById(R.id.conversation_screen_name)).getText().toString());
        // The same two bodies, in the same order, must also be in Room, so the fetched thread was
        // stored as well as shown.
        assertEquals(List.of("Hi Ben, can we board at 10?", "Yes, see you at the marina."), storedBodies(401));

        ((EditText) screen.findViewById(R.id.conversation_chat_text)).setText("We'll bring the cake");
        tap(screen.findViewById(R.id.conversation_send_action));
        // Waits for a third row rather than a fixed delay, because the send completes
        // asynchronously.
        waitFor("the sent message", () -> bodies(screen).size() == 3);
        assertEquals("We'll bring the cake", bodies(screen).get(2));
        assertEquals("We'll bring the cake", storedBodies(401).get(2));
    }

    /** Ava asks about Aegean Star, as its detail's "ask" starts the thread: no conversation yet (-1), the yacht's id. */
    @Test
    public void aNewConversationFromTheDetailsAskShowsItsMessagesAndTakesMore() throws Exception {
        signIn(STAND_IN.server, "ava@example.com", "sailaway1");
        // A conversation_id of -1 together with a product_id extra of 104 opens the screen with no
        // thread yet.
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), ConversationScreen.class).putExtra("conversation_id", -1L).putExtra("product_id", 104L);
        ConversationScreen screen = Robolectric.buildActivity(ConversationScreen.class, ask).setup().get();
        List<String> sent = List.of("Is Aegean Star free on Saturday?", "We are six.", "A chef too, please.");
        // Each send must finish before the next one. The loop waits until the row count equals the
        // number of messages sent so far and the input box has been cleared, so later sends follow
        // the result of the first.
        for (int i = 0; i < sent.size(); i++) {
            EditText box = screen.findViewById(R.id.conversation_chat_text);
            box.setText(sent.get(i));
            tap(screen.findViewById(R.id.conversation_send_action));
            // A fresh effectively-final copy of i + 1, because the lambda cannot capture the loop
            // counter.
            int shown = i + 1;
            waitFor("the thread with the message", () -> bodies(screen).size() == shown && box.getText().length() == 0);
        }
        assertEquals(sent, bodies(screen));
        // The header must be filled even though the screen started with no conversation id.
        assertEquals("Chloe Reef", ((TextView) screen.findViewById(R.id.conversation_screen_name)).getText().toString());
    }

    @Test
    public void theOwnerApprovesARequestInItsThread() throws Exception {
        // Creates a pending request 70 days ahead and returns its JSON; answer later reads its id
        // and conversation_id.
        JsonObject request = avaRequestsBlueHorizon(STAND_IN.server, 70, "");
        // Ben signs in after the request exists, so the accept button is tapped from the owner's
        // side of the thread.
        signIn(STAND_IN.server, "ben@example.com", "anchors22");
        answer(request, 70, R.id.accept);
        assertEquals("approved", status(request.get("id").getAsLong()));
    }

    @Test
    public void theGuestCancelsHerRequestInItsThread() throws Exception {
        JsonObject request = avaRequestsBlueHorizon(STAND_IN.server, 90, "");
        // No sign-in happens in this test, so the screen runs under whatever session is current
        // when answer opens it. The tapped button is the row's cancel CTA.
        answer(request, 90, R.id.message_cancel_reservation_cta);
        assertEquals("canceled", status(request.get("id").getAsLong()));
    }

    /** A dialog or prompt pauses the thread without stopping it; sending works again once it is gone. */
    @Test
    public void aMessageIsSentAfterAPauseWithoutAStop() throws Exception {
        signIn(STAND_IN.server, "ava@example.com", "sailaway1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationScreen.class).putExtra("conversation_id", 401L);
        // After setup, pause() and resume() run without stop(), so anything the screen ties to
        // onPause and onResume runs a second time before the send.
        ConversationScreen screen = Robolectric.buildActivity(ConversationScreen.class, intent).setup().pause().resume().get();
        // The check uses >= 2 rather than == 2 because the class rule's server is shared, and an
        // earlier test may already have added a message to 401.
        waitFor("the thread", () -> bodies(screen).size() >= 2);
        ((EditText) screen.findViewById(R.id.conversation_chat_text)).setText("Running ten minutes late");
        tap(screen.findViewById(R.id.conversation_send_action));
        waitFor("the sent message", () -> bodies(screen).contains("Running ten minutes late"));
    }
}
