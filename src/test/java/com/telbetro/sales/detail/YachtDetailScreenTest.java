package com.telbetro.sales.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telbetro.R;
import com.telbetro.android.sales.models.data.SaleYachtApi;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.BackendServer;
import com.telbetro.sales.inquire.InquireScreen;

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
import app.di3.AppComponent;

@RunWith(RobolectricTestRunner.class)
public class YachtDetailScreenTest {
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

    private static String text(YachtDetailScreen screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theListsYachtShowsItsDataTogglesTheFavouriteAndOpensTheInquiry() throws Exception {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        StandIn.signIn(server, "ava@example.com", "sailaway1");

        // As the sales list's launch(slug) builds it.
        Intent intent = new Intent(application, YachtDetailScreen.class).putExtra("yacht_id", "golden-hour");
        YachtDetailScreen screen = Robolectric.buildActivity(YachtDetailScreen.class, intent).setup().get();
        waitFor(() -> "Golden Hour".equals(text(screen, R.id.yachtDetailName)));
        assertEquals("USD 3,500,000", text(screen, R.id.yachtDetailPrice));
        assertEquals("Fort Lauderdale", text(screen, R.id.yachtDetailMapCardSubtitle));

        // Ava has Golden Hour among her favourites; the heart takes it off on the stand-in.
        ((androidx.appcompat.view.menu.MenuItemImpl) ((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.favorite_menu_item)).invoke();
        SaleYachtApi sales = ((AppComponent) application.getApplicationComponent()).retrofit.get().create(SaleYachtApi.class);
        waitFor(() -> sales.favorites(1, 10).blockingGet().getYachts().isEmpty());

        screen.findViewById(R.id.inquiry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent inquiry = shadowOf(screen).getNextStartedActivity();
        assertEquals(InquireScreen.class.getName(), inquiry.getComponent().getClassName());
        assertEquals(201L, ((app.yacht.inquiry.InquiryMessageBuilder) inquiry.getSerializableExtra("builder_key")).getYachtId());
    }
}
