package com.telbetro.split.payment.accept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.BackendServer;
import com.telbetro.data.TelbeTroApi;
import com.telbetro.deeplink.AppLinkActivity;
import com.telbetro.splash.SplashScreen;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.Supplier;

import app.data.mapper.SessionUserMapper;
import app.di2.BackendApis;
import app.di3.AppComponent;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A split-payment invitation, reached from the splash's split check or from its link, is accepted (the confirmation
 * follows) or declined, and the stand-in records the answer. The splash's Branch session needs Branch bound to this
 * test's Application, as SplashScreenTest explains: native graphics give it that test's sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AcceptSplitPaymentScreenTest {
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

    private static <T> T waitFor(String what, Supplier<T> value) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static String splitStatus(long reservationId, long splitId) {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        return ((AppComponent) application.applicationComponent).splitPaymentApi.get()
                .getSplitGuestForReservation(reservationId, splitId).blockingGet().getSplit().getStatus();
    }

    @Test
    public void theSplashsSplitCheckOpensTheInvitationAndAcceptingItConfirms() throws Exception {
        signIn("dan@example.com", "keelhaul4");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent invitation = waitFor("the splash to open a screen", () -> shadowOf(splash).getNextStartedActivity());
        assertEquals(AcceptSplitPaymentScreen.class.getName(), invitation.getComponent().getClassName());
        assertEquals(301L, invitation.getLongExtra("reservation_id", 0));
        assertEquals(701L, invitation.getLongExtra("split_id", 0));

        AcceptSplitPaymentScreen screen = Robolectric.buildActivity(AcceptSplitPaymentScreen.class, invitation).setup().get();
        TextView amount = screen.findViewById(R.id.paymentAmount);
        waitFor("the split", () -> amount.getText().length() > 0);
        assertEquals("AVA INVITED YOU TO SPLIT A CHARTER", ((TextView) screen.findViewById(R.id.inviteName)).getText().toString());
        assertEquals("$3072", amount.getText().toString()); // (4800 + 864 gratuity + 336 tax + 144 card fee) / 2 guests

        screen.findViewById(R.id.acceptSplitCTA).performClick();
        Intent confirm = waitFor("the confirmation", () -> shadowOf(screen).getNextStartedActivity());
        assertEquals(ConfirmAcceptSplitScreen.class.getName(), confirm.getComponent().getClassName());
        assertEquals("Split payment accepted", confirm.getStringExtra("accept_message"));
        assertTrue(screen.isFinishing());
        assertEquals("accepted", splitStatus(301, 701));
    }

    @Test
    public void theInvitationLinkOpensTheSplitAndDecliningItIsRecorded() throws Exception {
        // Ava books Blue Horizon sharing it with Dan, so Dan has a fresh invitation.
        String avasToken = signIn("ava@example.com", "sailaway1");
        String booking = "{\"product_id\": 102, \"date\": \"" + LocalDate.now().plusDays(60) + " 10:00\", \"guests\": 2,"
                + " \"payment_method_id\": 501, \"split_guests_attributes\": [{\"name\": \"Dan Keel\", \"phone\": \"+13055550104\"}]}";
        String answer = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/v2/reservations")
                .header("Token", avasToken).post(RequestBody.create(MediaType.get("application/json"), booking)).build())
                .execute().body().string();
        JsonObject reservation = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("reservation");
        long reservationId = reservation.get("id").getAsLong();
        long splitId = reservation.getAsJsonArray("split_guests").get(0).getAsJsonObject().get("id").getAsLong();

        signIn("dan@example.com", "keelhaul4");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("telbetro://splits?reservation=" + reservationId + "&split=" + splitId));
        AppLinkActivity router = Robolectric.buildActivity(AppLinkActivity.class, link).setup().get();
        Intent invitation = waitFor("the link to open a screen", () -> shadowOf(router).getNextStartedActivity());
        assertEquals(AcceptSplitPaymentScreen.class.getName(), invitation.getComponent().getClassName());

        AcceptSplitPaymentScreen screen = Robolectric.buildActivity(AcceptSplitPaymentScreen.class, invitation).setup().get();
        waitFor("the split", () -> ((TextView) screen.findViewById(R.id.paymentAmount)).getText().length() > 0);
        screen.findViewById(R.id.decline).performClick();
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the screen to close", screen::isFinishing);
        assertEquals("Split payment declined", ShadowToast.getTextOfLatestToast());
        assertEquals("declined", splitStatus(reservationId, splitId));
    }
}
