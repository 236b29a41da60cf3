package com.telbetro.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.BackendServer;
import com.telbetro.conversation.ConversationScreen;
import com.telbetro.detail.gallery.GalleryScreen;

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

    @Test
    public void aYachtWithNoHalfDayPriceShowsItsLowestPrice() throws Exception {
        // Island Time is priced by its ratings, Aegean Star by its season; neither has a half-day price.
        for (String[] yacht : new String[][] {{"island-time", "USD"}, {"aegean-star", "EUR"}}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), YachtDetailScreen.class).putExtra("yacht_id", yacht[0]);
            YachtDetailScreen screen = Robolectric.buildActivity(YachtDetailScreen.class, intent).setup().get();
            waitFor(() -> screen.presenter.selectedPrice != null);
            assertEquals("Full day", screen.presenter.selectedPrice.getLabel());
            com.telbetro.detail.prices.YachtDetailPriceView price = screen.findViewById(R.id.yacht_detail_main_price);
            org.junit.Assert.assertTrue(price.priceText.getText().toString().contains(yacht[1]));
        }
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
    public void theFeedsYachtShowsItsDataAndOpensMessagingAndGallery() throws Exception {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        StandIn.signIn(server, "ava@example.com", "sailaway1");

        // As the feed's startYachtDetail builds it, with no duration picked.
        Intent intent = new Intent(application, YachtDetailScreen.class)
                .putExtra("yacht_id", "blue-horizon").putExtra("duration_filter", (Float) null);
        YachtDetailScreen screen = Robolectric.buildActivity(YachtDetailScreen.class, intent).setup().get();
        waitFor(() -> screen.presenter.yachtDetail != null);
        assertEquals("Blue Horizon", ((TextView) screen.findViewById(R.id.yacht_detail_product_name)).getText().toString());
        assertEquals("ID:102", ((TextView) screen.findViewById(R.id.yacht_detail_id)).getText().toString());
        assertEquals("Miami", ((TextView) screen.findViewById(R.id.yachtDetailMapCardSubtitle)).getText().toString());

        assertEquals("Chef", ((TextView) screen.findViewById(R.id.textView_yachtDetails_features)).getText().toString());

        screen.actionsView.askButton.performClick();
        Intent conversation = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConversationScreen.class.getName(), conversation.getComponent().getClassName());
        assertEquals(102L, conversation.getLongExtra("product_id", 0));

        screen.onGalleryItemClick(null, 1);
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(GalleryScreen.class.getName(), gallery.getComponent().getClassName());
        assertEquals(2, gallery.getStringArrayListExtra("images_urls").size());
    }
}
