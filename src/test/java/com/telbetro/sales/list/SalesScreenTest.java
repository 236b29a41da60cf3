package com.telbetro.sales.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.BackendServer;
import com.telbetro.sales.detail.YachtDetailScreen;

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
import app.navigation.NavigationIntentsKt;
import app.yacht.salessort.SalesSortDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class SalesScreenTest {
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

    private static String nameAt(SalesScreen screen, int position) {
        java.util.List<app.yacht.list.ListSaleYachtDecorator> list = screen.yachtAdapter.getDiffer().getCurrentList();
        return list.size() > position ? list.get(position).getSaleYacht().getName() : null;
    }

    @Test
    public void homesSaleLinkListsTheYachtsForSaleAndSortChangesTheirOrder() throws Exception {
        // Home, where the link is, is only reached signed in.
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        StandIn.signIn(server, "ava@example.com", "sailaway1");
        Intent intent = NavigationIntentsKt.saleYachtsIntent();
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(SalesScreen.class.getName(), target);
        SalesScreen screen = Robolectric.buildActivity(SalesScreen.class,
                intent.setClassName(RuntimeEnvironment.getApplication(), target)).setup().get();
        waitFor(() -> screen.yachtAdapter.getDiffer().getCurrentList().size() == 3);

        screen.findViewById(R.id.salesFilter).findViewById(R.id.filter_view_sort).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SalesSortDialogFragment sort = (SalesSortDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("tag");
        sort.requireView().findViewById(R.id.lengthLarge).performClick();
        waitFor(() -> "Silver Tide".equals(nameAt(screen, 0)));
        assertEquals("Wind Dancer", nameAt(screen, 2));
    }
}
