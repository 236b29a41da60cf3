package com.telbetro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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
import app.user.dto.RestUser;

/** Editing the profile, as the profile drawer opens it (by class name), signed in as the stand-in's Ava. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountScreenTest {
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
    public void aNewNameAndBirthdayAreSavedOnTheStandIn() throws Exception {
        TelbeTroApi api = BackendApis.create(server, TelbeTroApi.class);
        TelbeTroApplication app = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        app.authenticatorManager.setSession(new SessionUserMapper()
                .convert(api.signIn(new Credentials("ava@example.com", "sailaway1")).blockingGet().user));
        Intent intent = new Intent().setClassName(app, "com.telbetro.account.UserAccountScreen");
        UserAccountScreen screen = Robolectric.buildActivity(UserAccountScreen.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ava", ((EditText) screen.findViewById(R.id.firstName)).getText().toString());

        ((EditText) screen.findViewById(R.id.firstName)).setText("Avery");
        screen.onDateSet(null, 1991, 4, 20); // the date picker's answer: May (month 4 counted from 0) 20th
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.updateButton).isEnabled());
        screen.findViewById(R.id.updateButton).performClick();

        long deadline = System.currentTimeMillis() + 20_000;
        while (!screen.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(screen.isFinishing());
        RestUser saved = api.signIn(new Credentials("ava@example.com", "sailaway1")).blockingGet().user;
        assertEquals("Avery", saved.getFirstName());
        assertEquals("1991-05-20", saved.getBirthDay());
        assertEquals("Avery", app.authenticatorManager.currentSession.user.name);
    }
}
