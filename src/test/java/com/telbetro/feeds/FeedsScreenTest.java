package com.telbetro.feeds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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
import java.util.function.BooleanSupplier;

import app.data.mapper.SessionUserMapper;
import app.di2.BackendApis;
import app.navigation.NavigationIntentsKt;

@RunWith(RobolectricTestRunner.class)
public class FeedsScreenTest {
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
    public void homesLocationLinkListsTheLocationsYachts() throws Exception {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        TelbeTroApi api = BackendApis.create(server, TelbeTroApi.class);
        application.authenticatorManager.setSession(new SessionUserMapper().convert(
                api.signIn(new app.auth.model.Credentials("ava@example.com", "sailaway1")).blockingGet().user));
        System.setProperty("telbetro.baseUrl", server.baseUrl()); // BackendApis clears it

        Intent intent = NavigationIntentsKt.locationIntent("miami");
        String target = application.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(FeedsScreen.class.getName(), target);
        FeedsScreen screen = Robolectric.buildActivity(FeedsScreen.class, intent.setClassName(application, target))
                .setup().get();
        waitFor(() -> screen.feedAdapter.getItemCount() == 2);
        assertEquals("Miami", screen.titleView.getText().toString());
    }
}
