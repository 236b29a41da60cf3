package com.telbetro.profile.settings.notifications;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.data.TelbeTroApi;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.auth.model.Credentials;
import app.di2.StandIn;

/** Notification preferences, as the settings hub opens them; e-mail switches (push ones live in the system on O+). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationsScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();


    private static boolean offersActiveOnTheStandIn(String token) {
        try {
            HttpURLConnection get = (HttpURLConnection) new URL(STAND_IN.server.baseUrl() + "api/v1/settings/email").openConnection();
            get.setRequestProperty("Token", token);
            try (Reader body = new InputStreamReader(get.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(body).getAsJsonObject().getAsJsonObject("settings")
                        .getAsJsonObject("offers").get("active").getAsBoolean();
            }
        } catch (IOException e) {
            // The IOException is rethrown unchecked because the caller is a BooleanSupplier
            // lambda, which cannot throw checked exceptions, and the wait then ends as a failure.
            throw new AssertionError(e);
        }
    }

    private static NotificationsScreen open() throws InterruptedException {
        NotificationsScreen screen = Robolectric.buildActivity(NotificationsScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationsScreen.class)).setup().get();
        ViewGroup rows = screen.findViewById(R.id.emailNotificationsContainer);
        // The screen is returned only once its three e-mail rows are built, so callers can look up
        // switches by tag.
        waitFor("the e-mail settings", () -> rows.getChildCount() == 3);
        return screen;
    }

    @Test
    public void aToggledEmailSettingIsSavedAndReadBack() throws Exception {
        TelbeTroApi api = STAND_IN.signInAva();
        NotificationsScreen screen = open();
        SwitchCompat offers = screen.findViewById(R.id.notificationsContainer).findViewWithTag("offers-email");
        // Ava starts with offers on.
        assertTrue(offers.isChecked());

        tap(offers);
        // The switch flips at once, before the save reaches the server, which is polled next.
        assertFalse(offers.isChecked());
        String token = ((TelbeTroApplication) RuntimeEnvironment.getApplication()).authenticatorManager.currentSession.user.token;
        waitFor("the setting saved on the stand-in", () -> !offersActiveOnTheStandIn(token));

        // A second screen loads from the server, so an unchecked switch here shows the saved value
        // rather than the first screen's local state.
        SwitchCompat readBack = open().findViewById(R.id.notificationsContainer).findViewWithTag("offers-email");
        assertFalse(readBack.isChecked());
        // The first screen still has its three rows after the toggle.
        assertEquals(3, ((ViewGroup) screen.findViewById(R.id.emailNotificationsContainer)).getChildCount());
    }
}
