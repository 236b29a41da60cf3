package com.telbetro.sales.detail;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telbetro.R;
import com.telbetro.android.sales.models.data.SaleYachtApi;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.sales.inquire.InquireScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import app.di2.StandIn;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YachtDetailScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    private static String text(YachtDetailScreen screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theListsYachtShowsItsDataTogglesTheFavouriteAndOpensTheInquiry() throws Exception {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        STAND_IN.signInAva();

        // As the sales list's launch(slug) builds it.
        Intent intent = new Intent(application, YachtDetailScreen.class).putExtra("yacht_id", "golden-hour");
        YachtDetailScreen screen = Robolectric.buildActivity(YachtDetailScreen.class, intent).setup().get();
        waitFor("the yacht", () -> "Golden Hour".equals(text(screen, R.id.yachtDetailName)));
        assertEquals("USD 3,500,000", text(screen, R.id.yachtDetailPrice));
        assertEquals("Fort Lauderdale", text(screen, R.id.yachtDetailMapCardSubtitle));

        // Ava has Golden Hour among her favourites; the heart takes it off on the stand-in.
        ((androidx.appcompat.view.menu.MenuItemImpl) ((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.favorite_menu_item)).invoke();
        SaleYachtApi sales = StandIn.graph().retrofit.get().create(SaleYachtApi.class);
        waitFor("the favourite off", () -> sales.favorites(1, 10).blockingGet().getYachts().isEmpty());

        tap(screen.findViewById(R.id.inquiry));
        shadowOf(Looper.getMainLooper()).idle();
        Intent inquiry = shadowOf(screen).getNextStartedActivity();
        assertEquals(InquireScreen.class.getName(), inquiry.getComponent().getClassName());
        assertEquals(201L, ((app.yacht.inquiry.InquiryMessageBuilder) inquiry.getSerializableExtra("builder_key")).getYachtId());
    }
}
