package com.telbetro.reservations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import app.data.mapper.SessionUserMapper;
import app.di2.BackendApis;

/** The reservations screen, opened the way the profile opens it, lists the signed-in guest's charters in two tabs. */
@RunWith(RobolectricTestRunner.class)
public class ReservationsScreenTest {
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

    /** Waits for the list on the given tab to show its charters (a lone loading row doesn't count) and returns their names. */
    private static java.util.List<String> namesOnPage(ReservationsScreen screen, int page, int nameId) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            java.util.List<androidx.fragment.app.Fragment> tabs = screen.getSupportFragmentManager().getFragments();
            if (tabs.size() > page) {
                RecyclerView list = tabs.get(page).requireView().findViewById(R.id.reservations_recycler);
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                java.util.List<String> names = new java.util.ArrayList<>();
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView name = list.getChildAt(i).findViewById(nameId);
                    if (name != null) names.add(name.getText().toString());
                }
                if (!names.isEmpty()) return names;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("tab " + page + " listed nothing");
    }

    @Test
    public void upcomingAndPastChartersOfTheGuestAreListedInTheirTabs() throws Exception {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        TelbeTroApi api = BackendApis.create(server, TelbeTroApi.class);
        application.authenticatorManager.setSession(new SessionUserMapper().convert(
                api.signIn(new app.auth.model.Credentials("ava@example.com", "sailaway1")).blockingGet().user));
        System.setProperty("telbetro.baseUrl", server.baseUrl()); // BackendApis clears it; the app builds its Retrofit later

        Intent intent = new Intent().setClassName(application, "com.telbetro.reservations.ReservationsScreen");
        ReservationsScreen screen = Robolectric.buildActivity(ReservationsScreen.class, intent).setup().get();

        assertEquals(java.util.List.of("Sea Breeze"), namesOnPage(screen, 0, R.id.up_coming_charter_name));
        assertEquals(java.util.List.of("Island Time"), namesOnPage(screen, 1, R.id.past_charter_name));
    }
}
