package com.telbetro.profile.settings.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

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

import java.time.Duration;

import app.auth.model.Credentials;
import app.data.mapper.SessionUserMapper;
import app.di2.BackendApis;

/** Units, as the settings hub opens them, for Ava (feet on the stand-in). */
@RunWith(RobolectricTestRunner.class)
public class MeasureUnitScreenTest {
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

    @Test
    public void metersAreSavedOnTheStandInAndShown() throws Exception {
        TelbeTroApi api = BackendApis.create(server, TelbeTroApi.class);
        TelbeTroApplication app = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        app.authenticatorManager.setSession(new SessionUserMapper()
                .convert(api.signIn(new Credentials("ava@example.com", "sailaway1")).blockingGet().user));
        MeasureUnitScreen screen = Robolectric.buildActivity(MeasureUnitScreen.class,
                new Intent(app, MeasureUnitScreen.class)).setup().get();

        screen.findViewById(R.id.meterOption).performClick();
        RadioButton meters = screen.findViewById(R.id.meterCheck);
        long deadline = System.currentTimeMillis() + 20_000;
        while (!meters.isChecked() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(meters.isChecked());
        assertEquals(false, ((RadioButton) screen.findViewById(R.id.feetCheck)).isChecked());
        assertEquals("m", api.signIn(new Credentials("ava@example.com", "sailaway1")).blockingGet().user.getLongitudeUnit());
        assertEquals("m", app.authenticatorManager.currentSession.user.longitudeUnit);
    }
}
