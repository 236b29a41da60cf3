package com.telbetro.sales.inquire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.di2.StandIn;
import app.di2.BackendApis;
import app.yacht.inquiry.InquiryMessageBuilder;

@RunWith(RobolectricTestRunner.class)
public class InquireScreenTest {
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void aMissingNameShowsTheFormsErrorAndAFullFormIsPostedToTheBroker() throws Exception {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        StandIn.signIn(server, "ava@example.com", "sailaway1");

        // As the sale detail's inquiry button builds it for Golden Hour.
        Intent intent = new Intent(application, InquireScreen.class)
                .putExtra("builder_key", new InquiryMessageBuilder(201L, "Golden Hour", 2018, 80f, "Azimut", "ft"));
        InquireScreen screen = Robolectric.buildActivity(InquireScreen.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ava", ((EditText) screen.findViewById(R.id.first_name)).getText().toString());
        String message = ((EditText) screen.findViewById(R.id.inquire_message)).getText().toString();
        assertTrue(message, message.contains("Golden Hour") && message.contains("Azimut"));

        EditText lastName = screen.findViewById(R.id.last_name);
        lastName.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.empty_last_name_error),
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.last_name_wrapper)).getError()));
        assertFalse(screen.findViewById(R.id.send_button).isEnabled());

        lastName.setText("Marin");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.send_button).isEnabled());
        screen.findViewById(R.id.send_button).performClick();
        // The stand-in answers with the stored enquiry's id, on which the screen closes.
        waitFor(screen::isFinishing);
    }
}
