/*
 * Drives the yacht detail activity under Robolectric against the backend of the STAND_IN class
 * rule, with the user signed in through signInAva. Each test opens the screen with a "yacht_id"
 * extra and waits for the loaded name before doing anything else. It then works the screen through
 * its views and toolbar menu items. Results are read from started intents, from the backend
 * itself, or from the latest toast. The first test covers data, the description toggle, the map
 * marker, specs, share, the favourite and the inquiry. The second covers sharing by email through
 * the contacts permission and a picked contact.
 */
package com.telbetro.sales.detail;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.internal.CreatorImpl;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telbetro.R;
import com.telbetro.android.sales.models.data.SaleYachtApi;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.contacts.EmailContactsScreen;
import com.telbetro.playservices.ShadowGooglePlayServicesUtilLight;
import com.telbetro.sales.inquire.InquireScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.di2.SignedIn;
import app.di2.StandIn;

/**
 * A fixed 411x891 dp xhdpi screen with native graphics, so text is laid out with real line breaks;
 * the three-line description and the touch point on More below depend on that layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YachtDetailScreenTest {
    /**
     * As a ClassRule, one StandIn serves both tests, so backend state such as the removed
     * favourite is shared between them, and JUnit does not fix their order.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * Current text of a view as a String; the cast throws ClassCastException if the id is not a
     * TextView.
     */
    private static String text(YachtDetailScreen screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theListsYachtShowsItsDataTogglesTheFavouriteAndOpensTheInquiry() throws Exception {
        // The manifest's Application, cast to the app's class; the cast fails if Robolectric was
        // given another Application.
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        STAND_IN.signInAva();
        // Done before the activity is built, because setup() runs the screen's creation, and the
        // map is made from there.
        ShadowGooglePlayServicesUtilLight.install(application);

        // As the sales list's launch(slug) builds it.
        Intent intent = new Intent(application, YachtDetailScreen.class).putExtra("yacht_id", "golden-hour");
        // setup() takes the activity through create, start, post-create, resume and visible; the
        // yacht's data arrives afterwards, hence the wait.
        YachtDetailScreen screen = Robolectric.buildActivity(YachtDetailScreen.class, intent).setup().get();
        waitFor("the yacht", () -> "Golden Hour".equals(text(screen, R.id.yachtDetailName)));
        // Read only after the name has shown, so name and price come from the same loaded yacht.
        assertEquals("USD 3,500,000", text(screen, R.id.yachtDetailPrice));
        // The description shows its first three lines and "More"; a touch on More shows the whole of it.
        TextView description = screen.findViewById(R.id.yachtDescription);
        // Both parts are needed: the line count proves the collapse to three lines, and the prefix
        // proves it is the yacht's own text that is collapsed.
        waitFor("the short description", () -> description.getLineCount() == 3 && text(screen, R.id.yachtDescription).startsWith("Well kept"));
        tap(description);
        android.text.Layout lines = description.getLayout();
        // more is the offset two characters before the end of the collapsed text, which falls
        // inside the trailing "More"; line is the layout line holding it. Example: with 120
        // characters shown, more is 118, on the third line.
        int more = description.getText().length() - 2, line = lines.getLineForOffset(more);
        // A press and a release at the same point, the pair a clickable span answers to.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // x is the offset's horizontal position plus the left total padding, and y is the
            // middle of its line plus the top total padding, which puts the point on More in view
            // coordinates; event time and meta state are 0.
            description.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, description.getTotalPaddingLeft() + lines.getPrimaryHorizontal(more),
                    description.getTotalPaddingTop() + (lines.getLineTop(line) + lines.getLineBottom(line)) / 2f, 0));
        }
        // Expanded, the text ends with the description's last words and then "Less", which
        // collapses it again.
        waitFor("the whole description", () -> text(screen, R.id.yachtDescription).endsWith("toys are included. Less"));
        assertEquals("Fort Lauderdale", text(screen, R.id.yachtDetailMapCardSubtitle));
        // The map sits in a platform fragment, found through getFragmentManager rather than the
        // support manager; its first child view carries a CreatorImpl.Map as its tag, whose
        // markers hold the options the screen added.
        View map = ((ViewGroup) screen.getFragmentManager().findFragmentById(R.id.yachtDetailMap).getView()).getChildAt(0);
        MarkerOptions marker = ((CreatorImpl.Map) map.getTag()).markers.get(0).options;
        // Title and latitude are joined so one assert checks both; the latitude prints as the
        // double 26.1224.
        assertEquals("Fort Lauderdale 26.1224", marker.getTitle() + " " + marker.getPosition().latitude);

        // The Model spec shows the yacht's model.
        androidx.recyclerview.widget.ListAdapter<?, ?> specs = (androidx.recyclerview.widget.ListAdapter<?, ?>)
                ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.specList).findViewById(R.id.bulletList)).getAdapter();
        // The spec list's adapter holds kotlin Pairs, and contains relies on Pair equality by both
        // components.
        waitFor("the specs", () -> specs.getCurrentList().contains(new kotlin.Pair<>("Model", "Azimut 80")));

        // Share: the city and the yacht's link, one well-formed link.
        ((androidx.appcompat.view.menu.MenuItemImpl) ((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.share_menu_item)).invoke();
        // The share is started as a chooser whose EXTRA_INTENT holds the intent that carries the
        // text.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // City, a space, then the server's base URL with "y/" and the slug appended; this forms a
        // single link only if baseUrl ends with a slash.
        assertEquals("Fort Lauderdale " + STAND_IN.server.baseUrl() + "y/golden-hour", share.getStringExtra(Intent.EXTRA_TEXT));
        // The app picked in the chooser reaches the share callback.
        assertEquals("com.example.mail", ((ComponentName) SignedIn.pickShareTarget(chooser, "com.example.mail")
                .getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)).getPackageName());

        // Ava has Golden Hour among her favourites; the heart takes it off on the stand-in.
        ((androidx.appcompat.view.menu.MenuItemImpl) ((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.favorite_menu_item)).invoke();
        // A separate service built from the app's Retrofit asks the backend directly, so the check
        // reads server state rather than the heart icon.
        SaleYachtApi sales = StandIn.graph().retrofit.get().create(SaleYachtApi.class);
        // Empty means the toggle reached the server and removed the yacht, which was the user's
        // only favourite.
        waitFor("the favourite off", () -> sales.favorites(1, 10).blockingGet().getYachts().isEmpty());

        tap(screen.findViewById(R.id.inquiry));
        // Idling runs the click's posted work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent inquiry = shadowOf(screen).getNextStartedActivity();
        assertEquals(InquireScreen.class.getName(), inquiry.getComponent().getClassName());
        // The builder carries the yacht's numeric id, 201, and not the slug that opened the
        // screen.
        assertEquals(201L, ((app.yacht.inquiry.InquiryMessageBuilder) inquiry.getSerializableExtra("builder_key")).getYachtId());
    }

    @Test
    public void shareByEmailAsksForTheContactsAndSendsTheYachtToThePickedOne() throws Exception {
        STAND_IN.signInAva();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YachtDetailScreen.class).putExtra("yacht_id", "golden-hour");
        YachtDetailScreen screen = Robolectric.buildActivity(YachtDetailScreen.class, intent).setup().get();
        waitFor("the yacht", () -> "Golden Hour".equals(text(screen, R.id.yachtDetailName)));

        ((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.share_email_menu_item, 0);
        // Before anything is started, the email share asks for READ_CONTACTS with request code
        // 1427.
        assertEquals(1427, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric does not answer permission requests, so the test calls the callback itself
        // with a grant.
        screen.onRequestPermissionsResult(1427, new String[] {Manifest.permission.READ_CONTACTS}, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(EmailContactsScreen.class.getName(), pick.getComponent().getClassName());
        // Delivers the picked contact's name and email to the screen as the contacts screen's
        // result.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("contact_name", "Dan").putExtra("contact_email", "dan@example.com"));
        // The toast joins the yacht name and "name <email>"; it is waited for rather than
        // asserted, since it may show only after more main-looper work.
        waitFor("the share toast", () -> "Golden Hour was shared with Dan <dan@example.com>".equals(ShadowToast.getTextOfLatestToast()));
    }
}
