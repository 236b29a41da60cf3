package com.telbetro.account.recovery.email;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telbetro.R;
import com.telbetro.backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Account recovery, step 1: opened from the e-mail sign-in with the typed address, it asks the backend for the e-mail. */
@RunWith(RobolectricTestRunner.class)
public class AccRecoveryEmailScreenTest {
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

    private static String send(String email) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccRecoveryEmailScreen.class).putExtra("email_key", email);
        Activity screen = Robolectric.buildActivity(AccRecoveryEmailScreen.class, intent).setup().get();
        screen.findViewById(R.id.acc_recovery_send_email_button).performClick();
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            TextView text = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
            if (text != null) return text.getText().toString();
            Thread.sleep(20);
        }
        throw new AssertionError("no message shown");
    }

    @Test
    public void aKnownAddressGetsTheRecoveryEmail() throws Exception {
        assertEquals("Password recovery instructions were sent to ava@example.com", send("ava@example.com"));
    }

    @Test
    public void anUnknownAddressShowsTheBackendsReason() throws Exception {
        assertEquals("No account found for nobody@example.com", send("nobody@example.com"));
    }
}
