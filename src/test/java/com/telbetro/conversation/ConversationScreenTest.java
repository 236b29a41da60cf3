package com.telbetro.conversation;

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
import com.google.gson.JsonParser;
import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.BackendServer;
import com.telbetro.data.TelbeTroApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.data.mapper.SessionUserMapper;
import app.di2.BackendApis;
import app.di3.AppComponent;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A conversation thread, opened as the conversation list opens it: its messages are listed and kept in Room, a sent
 * message shows in the thread, and the owner's and the guest's answers to a booking change it on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationScreenTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("telbetro.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("telbetro.baseUrl");
        server.stop();
    }

    /** Signs the user in as the app does and returns the stand-in's token for that user. */
    private static String signIn(String email, String password) {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        TelbeTroApi api = BackendApis.create(server, TelbeTroApi.class);
        app.user.dto.RestUser user = api.signIn(new app.auth.model.Credentials(email, password)).blockingGet().user;
        application.authenticatorManager.setSession(new SessionUserMapper().convert(user));
        System.setProperty("telbetro.baseUrl", server.baseUrl()); // BackendApis clears it; the app builds its Retrofit later
        return user.getToken();
    }

    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static ConversationScreen open(long conversationId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationScreen.class).putExtra("conversation_id", conversationId);
        return Robolectric.buildActivity(ConversationScreen.class, intent).setup().get();
    }

    private static List<View> rows(ConversationScreen screen) {
        RecyclerView list = screen.findViewById(R.id.messages_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> bodies(ConversationScreen screen) {
        List<String> bodies = new ArrayList<>();
        for (View row : rows(screen)) bodies.add(((TextView) row.findViewById(R.id.message_body)).getText().toString());
        return bodies;
    }

    private static List<String> storedBodies(long conversationId) {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        List<String> bodies = new ArrayList<>();
        try (Cursor c = ((AppComponent) application.applicationComponent).database.get().getOpenHelper().getReadableDatabase()
                .query("SELECT body FROM conversation_message WHERE conversation_id = ? ORDER BY created_at", new Object[] {conversationId})) {
            while (c.moveToNext()) bodies.add(c.getString(0));
        }
        return bodies;
    }

    /** Ava asks to book Blue Horizon (not instantly) in the given number of days: returns the reservation's stand-in JSON. */
    private static JsonObject pendingRequest(int inDays) throws Exception {
        String avasToken = signIn("ava@example.com", "sailaway1");
        String booking = "{\"product_id\": 102, \"date\": \"" + LocalDate.now().plusDays(inDays) + " 10:00\", \"guests\": 2, \"payment_method_id\": 501}";
        String answer = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/v2/reservations")
                .header("Token", avasToken).post(RequestBody.create(MediaType.get("application/json"), booking)).build())
                .execute().body().string();
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("reservation");
    }

    private static String status(long reservationId) {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        return ((AppComponent) application.applicationComponent).chartersApi.get().getReservation(reservationId).blockingGet()
                .getReservationDTO().getStatus();
    }

    /** Answers the confirmation dialog the screen shows with its positive button ("Yes"). */
    private static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Opens the thread of Ava's request for the day in the given number of days, taps that message's button and confirms. */
    private static void answer(JsonObject request, int inDays, int button) throws Exception {
        ConversationScreen screen = open(request.get("conversation_id").getAsLong());
        String body = "Reservation request for " + LocalDate.now().plusDays(inDays);
        waitFor("the request message", () -> bodies(screen).contains(body));
        rows(screen).get(bodies(screen).indexOf(body)).findViewById(button).performClick();
        confirm();
    }

    @Test
    public void theThreadIsListedAndStoredAndASentMessageShowsInIt() throws Exception {
        signIn("ava@example.com", "sailaway1");
        ConversationScreen screen = open(401);
        waitFor("the thread", () -> bodies(screen).size() == 2);
        assertEquals(List.of("Hi Ben, can we board at 10?", "Yes, see you at the marina."), bodies(screen));
        assertEquals("Ben Harbor", ((TextView) screen.findViewById(R.id.conversation_screen_name)).getText().toString());
        assertEquals(List.of("Hi Ben, can we board at 10?", "Yes, see you at the marina."), storedBodies(401));

        ((EditText) screen.findViewById(R.id.conversation_chat_text)).setText("We'll bring the cake");
        screen.findViewById(R.id.conversation_send_action).performClick();
        waitFor("the sent message", () -> bodies(screen).size() == 3);
        assertEquals("We'll bring the cake", bodies(screen).get(2));
        assertEquals("We'll bring the cake", storedBodies(401).get(2));
    }

    @Test
    public void theOwnerApprovesARequestInItsThread() throws Exception {
        JsonObject request = pendingRequest(70);
        signIn("ben@example.com", "anchors22");
        answer(request, 70, R.id.accept);
        long id = request.get("id").getAsLong();
        waitFor("the stand-in to change the request", () -> !"pending".equals(status(id)));
        assertEquals("approved", status(id));
    }

    @Test
    public void theGuestCancelsHerRequestInItsThread() throws Exception {
        JsonObject request = pendingRequest(90);
        answer(request, 90, R.id.message_cancel_reservation_cta);
        long id = request.get("id").getAsLong();
        waitFor("the stand-in to change the request", () -> !"pending".equals(status(id)));
        assertEquals("canceled", status(id));
    }
}
