/*
 * Drives the yacht detail screen under Robolectric against the server held by the class-wide
 * StandIn rule, and the assertions rely on that server's seeded yachts and users. Most tests open
 * Blue Horizon through openBlueHorizon, which signs in first and then waits until the presenter
 * holds the yacht and the favourite menu item exists, so later taps act on a bound screen. Each
 * test taps views or fires menu actions, then reads the next started intent from the activity's
 * shadow. To see backend effects, standInFavourite and the row edits read the server's tables
 * directly.
 */
package com.telbetro.detail;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.internal.CreatorImpl;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import app.ui.divider.DetailPricesDialog;
import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.checkout.BookingFlow;
import com.telbetro.contact_details.ContactDetailsScreen;
import com.telbetro.contacts.EmailContactsScreen;
import com.telbetro.conversation.ConversationScreen;
import com.telbetro.detail.map.FullMapScreen;
import com.telbetro.detail.gallery.GalleryScreen;
import com.telbetro.playservices.ShadowGooglePlayServicesUtilLight;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.base.ResourceIds;
import app.contact.detail.ContactDetails;
import app.di2.SignedIn;
import app.di2.StandIn;
import app.di2.BackendApis;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YachtDetailScreenTest {
    /**
     * A static ClassRule, so one StandIn instance and its server serve every test in this class;
     * the helpers below reach that server through this field.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Test
    public void aYachtWithNoHalfDayPriceShowsItsLowestPrice() throws Exception {
        // Island Time is priced by its ratings, Aegean Star by its season; neither has a half-day price.
        for (String[] yacht : new String[][] {{"island-time", "USD"}, {"aegean-star", "EUR"}}) {
            // Only the yacht id is passed and no sign-in happens first, so the price shown comes
            // from the yacht alone.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), YachtDetailScreen.class).putExtra("yacht_id", yacht[0]);
            YachtDetailScreen screen = Robolectric.buildActivity(YachtDetailScreen.class, intent).setup().get();
            // The presenter sets selectedPrice after loading, so reading it before this wait would
            // fail on null.
            waitFor("the lowest price", () -> screen.presenter.selectedPrice != null);
            assertEquals("Full day", screen.presenter.selectedPrice.getLabel());
            com.telbetro.detail.prices.YachtDetailPriceView price = screen.findViewById(R.id.yacht_detail_main_price);
            // The main price is the currency code, a space and the whole amount in major units,
            // because integer division drops the cents; for example, 550000 cents reads as "USD
            // 5500".
            assertEquals(yacht[1] + " " + screen.presenter.selectedPrice.getAmountCents() / 100, price.priceText.getText().toString());
            // Neither has a need-to-know detail, so its entry stays hidden.
            assertFalse(screen.findViewById(R.id.yacht_detail_need_to_know).isShown());
            // More prices: the weekly amount is named by the line above it.
            tap(screen.findViewById(R.id.yacht_detail_action_show_more_prices));
            // Idling the main looper runs the pending transaction that shows the prices dialog
            // before the fragment list is searched.
            shadowOf(Looper.getMainLooper()).idle();
            // The dialog is found by type among the activity's fragments; get() throws if the tap
            // did not show it.
            DetailPricesDialog prices = (DetailPricesDialog) screen.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DetailPricesDialog).findFirst().get();
            TextView week = prices.getDialog().findViewById(R.id.detail_prices_week_price);
            // The "Week" label has no id of its own here: it is taken as the sibling just before
            // the weekly amount in the same parent, so moving it in the layout breaks this check.
            ViewGroup row = (ViewGroup) week.getParent();
            assertEquals("Week", ((TextView) row.getChildAt(row.indexOfChild(week) - 1)).getText().toString());
            // The week text is the failure message, so a failing check shows what was rendered;
            // the text must start with the yacht's currency code and a space.
            assertTrue(week.getText().toString(), week.isShown() && week.getText().toString().startsWith(yacht[1] + " "));
        }
    }

    /** Blue Horizon's detail for the signed-in user, as the feed's startYachtDetail builds it, with no duration picked. */
    private static YachtDetailScreen openBlueHorizon(String email, String password) throws InterruptedException {
        // Signing in before the activity is built means the screen starts with that user's
        // session, and so with that user's owner and favourite state.
        StandIn.signIn(STAND_IN.server, email, password);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YachtDetailScreen.class)
                .putExtra("yacht_id", "blue-horizon").putExtra("duration_filter", (Float) null);
        YachtDetailScreen screen = Robolectric.buildActivity(YachtDetailScreen.class, intent).setup().get();
        // Both conditions are needed: yachtDetail shows the data has loaded, and a non-null
        // favoriteMenuItem shows the options menu exists for the menu actions later tests fire.
        waitFor("the yacht", () -> screen.presenter.yachtDetail != null && screen.favoriteMenuItem != null);
        return screen;
    }

    /**
     * Reports whether the users row with this email lists yachtId in favorite_products_ids. The id
     * is wrapped in a JsonPrimitive so JsonArray.contains compares JSON values, so 102L matches a
     * stored 102.
     */
    private static boolean standInFavourite(String email, long yachtId) {
        return com.telbetro.backend.StandIn.rows(STAND_IN.server, "users").stream().anyMatch(u -> email.equals(u.get("email").getAsString())
                && u.getAsJsonArray("favorite_products_ids").contains(new JsonPrimitive(yachtId)));
    }

    /**
     * Runs the menu action through the toolbar's menu instead of tapping a view; the result tells
     * whether an item handled it.
     */
    private static boolean tapMenu(YachtDetailScreen screen, int item) {
        return ((Toolbar) screen.findViewById(R.id.yacht_detail_toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void theFeedsYachtShowsItsDataAndOpensMessagingAndGallery() throws Exception {
        YachtDetailScreen screen = openBlueHorizon("ava@example.com", "sailaway1");
        assertEquals("Blue Horizon", ((TextView) screen.findViewById(R.id.yacht_detail_product_name)).getText().toString());
        assertEquals("ID:102", ((TextView) screen.findViewById(R.id.yacht_detail_id)).getText().toString());
        assertEquals("Miami", ((TextView) screen.findViewById(R.id.yachtDetailMapCardSubtitle)).getText().toString());
        assertEquals("USD 5500", ((TextView) screen.findViewById(R.id.detail_price_view_price)).getText().toString());

        assertEquals("Chef", ((TextView) screen.findViewById(R.id.textView_yachtDetails_features)).getText().toString());

        tap(screen.actionsView.askButton);
        Intent conversation = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConversationScreen.class.getName(), conversation.getComponent().getClassName());
        // The conversation gets the yacht's numeric id, not its slug; the default of 0 would
        // reveal a missing extra.
        assertEquals(102L, conversation.getLongExtra("product_id", 0));

        // Call asks for the call permission; once it is granted, the broker's phone is dialled.
        tap(screen.actionsView.callButton);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // The shadow only records the grant. The activity learns of it through
        // onRequestPermissionsResult, which is invoked here by hand with request code 1425.
        shadowOf(screen).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.onRequestPermissionsResult(1425, new String[] {Manifest.permission.CALL_PHONE}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:+13055550102", shadowOf(screen).getNextStartedActivity().getDataString());

        // The click handler is called directly with a null view and position 1. The gallery intent
        // carries every image URL, two for Blue Horizon, and not only the clicked one.
        screen.onGalleryItemClick(null, 1);
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(GalleryScreen.class.getName(), gallery.getComponent().getClassName());
        assertEquals(2, gallery.getStringArrayListExtra("images_urls").size());
    }

    @Test
    public void theFavouriteToggleAddsAndRemovesTheYachtOnTheStandIn() throws Exception {
        YachtDetailScreen screen = openBlueHorizon("ava@example.com", "sailaway1");
        tapMenu(screen, R.id.favorite_menu_item);
        // Waits for both sides to agree: the server's users row lists 102 and the presenter's
        // favorite flag is set. Only then is the second tap made.
        waitFor("the favourite on the stand-in", () -> standInFavourite("ava@example.com", 102L) && screen.presenter.favorite);

        Thread.sleep(600); // the menu item takes one tap per 500 ms
        tapMenu(screen, R.id.favorite_menu_item);
        // If the second tap were ignored, neither condition would change and this wait would fail.
        waitFor("the favourite removed", () -> !standInFavourite("ava@example.com", 102L) && !screen.presenter.favorite);
    }

    @Test
    public void shareOffersTheYachtsLinkAndEmailShareSendsItToTheContact() throws Exception {
        YachtDetailScreen screen = openBlueHorizon("ava@example.com", "sailaway1");
        tapMenu(screen, R.id.share_menu_item);
        // Share starts a chooser, so the share intent itself is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the yacht's location, a space and its page URL ending in the yacht's
        // slug.
        assertEquals("Miami https://www.telbetro.com/yachts/blue-horizon", share.getStringExtra(Intent.EXTRA_TEXT));
        // The chooser and a package name go to SignedIn.pickShareTarget; the resulting
        // EXTRA_CHOSEN_COMPONENT must name that package.
        assertEquals("com.example.mail", ((ComponentName) SignedIn.pickShareTarget(chooser, "com.example.mail")
                .getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)).getPackageName());

        // Share by e-mail asks for the contacts; once granted, the picked contact gets the yacht from the stand-in.
        tapMenu(screen, R.id.share_email_menu_item);
        // Share by e-mail requests READ_CONTACTS under code 1427, which differs from the call
        // request's 1425.
        assertEquals(1427, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // As with the call permission, the grant reaches the activity only through this direct
        // callback.
        screen.onRequestPermissionsResult(1427, new String[] {Manifest.permission.READ_CONTACTS},
                new int[] {PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(EmailContactsScreen.class.getName(), pick.getComponent().getClassName());
        // receiveResult hands the picker's result back to the activity, as if EmailContactsScreen
        // returned the chosen name and address.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("contact_name", "Dan").putExtra("contact_email", "dan@example.com"));
        // The toast appears asynchronously and names the yacht and the contact as Name <email>.
        waitFor("the share toast", () -> "Blue Horizon was shared with Dan <dan@example.com>".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theMapOpensTheFullMapAndNeedToKnowItsScreen() throws Exception {
        // Installed before the activity is built, so the detail screen's map setup already sees
        // it.
        ShadowGooglePlayServicesUtilLight.install(RuntimeEnvironment.getApplication());
        YachtDetailScreen screen = openBlueHorizon("ava@example.com", "sailaway1");

        // The map is a platform fragment found through getFragmentManager; the first child of its
        // root view is the view that receives the tap.
        View mapView = ((ViewGroup) screen.getFragmentManager().findFragmentById(R.id.yacht_detail_map).getView()).getChildAt(0);
        mapView.requestRectangleOnScreen(new Rect(0, 0, mapView.getWidth(), mapView.getHeight()), true); // scrolled down to it
        // getGlobalVisibleRect returns false when no part of the view is on screen, so this
        // confirms the scroll brought the map into view before the tap.
        assertTrue(mapView.isShown() && mapView.getGlobalVisibleRect(new Rect()));
        tap(mapView);
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(FullMapScreen.class.getName(), map.getComponent().getClassName());
        // The full-map intent is built into its own activity to check what it plots.
        FullMapScreen fullMap = Robolectric.buildActivity(FullMapScreen.class, map).setup().get();
        View fullMapView = ((ViewGroup) fullMap.getFragmentManager().findFragmentById(R.id.yacht_full_map).getView()).getChildAt(0);
        // The view's tag is cast to CreatorImpl.Map, and the options of its first recorded marker
        // give the title and position.
        MarkerOptions marker = ((CreatorImpl.Map) fullMapView.getTag()).markers.get(0).options;
        assertEquals("Miami", marker.getTitle());
        // Latitude must be within 0.01 of 25.76, so small rounding in the stored coordinate still
        // passes.
        assertEquals(25.76, marker.getPosition().latitude, 0.01);

        // Blue Horizon has a need-to-know text, unlike the yachts in the first test. Its tap
        // passes the full text, with paragraphs separated by a blank line.
        tap(screen.findViewById(R.id.yacht_detail_need_to_know));
        Intent needToKnow = shadowOf(screen).getNextStartedActivity();
        assertEquals(NeedToKnowScreen.class.getName(), needToKnow.getComponent().getClassName());
        assertEquals("Check-in is 30 minutes before departure.\n\nNo hard-soled shoes on deck.", needToKnow.getStringExtra("need_to_know_info"));
    }

    @Test
    public void theSpecsListClosesAndOpensAgainOnTaps() throws Exception {
        YachtDetailScreen screen = openBlueHorizon("ava@example.com", "sailaway1");
        View specs = screen.findViewById(R.id.yacht_detail_specs_list);
        // Each pass expects the bullet list's next state: the first tap hides it, the second shows
        // it and the third hides it again.
        for (int visibility : new int[] {View.GONE, View.VISIBLE, View.GONE}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // taps within 500 ms of a toggle are ignored
            tap(specs);
            // The state is read on the bullet list found inside the tapped view, not on the tapped
            // view itself.
            assertEquals(visibility, specs.findViewById(ResourceIds.bulletList).getVisibility());
        }
    }

    @Test
    public void aYachtWithNoPhotosOpensTheCharterDetails() throws Exception {
        // Replaces the images of the yacht row with id 101 with an empty array, so the charter
        // flow below runs for a yacht with no photos.
        com.telbetro.backend.StandIn.rows(STAND_IN.server, "yachts").stream().filter(y -> y.get("id").getAsLong() == 101)
                .findFirst().get().add("images", new JsonArray());
        StandIn.signIn(STAND_IN.server, "ava@example.com", "sailaway1");
        // The flow is started by slug, and the check is that the application's checkout detail
        // ends up labelled with that yacht's name.
        BookingFlow.charterDetails("sea-breeze");
        assertEquals("Sea Breeze", ((TelbeTroApplication) RuntimeEnvironment.getApplication()).getCheckoutDetail().getLabel());
    }

    @Test
    public void theOwnerSeesTheOwnersContactDetails() throws Exception {
        YachtDetailScreen screen = openBlueHorizon("ben@example.com", "anchors22");
        TextView card = screen.findViewById(R.id.ownerDetails);
        assertEquals("Owner details", card.getText().toString());
        tap(card);
        Intent contact = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContactDetailsScreen.class.getName(), contact.getComponent().getClassName());
        // The contact details travel as a Parcelable extra; the check joins first name, last name
        // and email with spaces.
        ContactDetails owner = contact.getParcelableExtra("contact_details");
        assertEquals("Ben Harbor ben@example.com", owner.getFirstName() + " " + owner.getLastName() + " " + owner.getEmail());
    }
}
