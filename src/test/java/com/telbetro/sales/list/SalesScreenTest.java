/*
 * Exercises the sales list screen, opened through home's sale intent with the user signed in and
 * the backend holding three yachts for sale. Each test starts from open(). It then works the sort
 * dialog, the filter sheet with its location dialog and its length and age ranges, the builder
 * dialog, and the conversations drawer. Results are read from the yacht adapter's differ list,
 * from checkboxes when a sheet reopens, and from the next started activity. Helpers find sheets by
 * fragment tag, rows by adapter position and names by list position.
 */
package com.telbetro.sales.list;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;
import com.telbetro.android.design.widgets.progressbutton.ProgressButton;
import com.telbetro.conversation.ConversationScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import app.base.ResourceIds;
import app.conversations.ui.ConversationListFragment;
import app.di.detail.SalesFilterFragment;
import app.di.detail.item.LocationFilterFragment;
import app.di.detail.subtitle.BuilderAdapter;
import app.di.detail.subtitle.BuilderFilterDialog;
import app.di2.StandIn;
import app.navigation.NavigationIntentsKt;
import app.yacht.salessort.SalesSortDialogFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SalesScreenTest {
    /**
     * Shared by all tests as a ClassRule; filters are applied on the screen, and each test opens a
     * new screen.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * Reads the differ's current list, which is what the adapter shows once DiffUtil has applied
     * it; a position past the end gives null, so waitFor conditions can poll while the list is
     * still short instead of throwing.
     */
    private static String nameAt(SalesScreen screen, int position) {
        java.util.List<app.yacht.list.ListSaleYachtDecorator> list = screen.yachtAdapter.getDiffer().getCurrentList();
        return list.size() > position ? list.get(position).getSaleYacht().getName() : null;
    }

    /** Home's sale link, signed in (home is only reached so), once the three yachts for sale are listed. */
    private static SalesScreen open() throws InterruptedException {
        // Signing in comes first, since the list is loaded for the signed-in user as soon as the
        // screen is set up.
        STAND_IN.signInAva();
        Intent intent = NavigationIntentsKt.saleYachtsIntent();
        // The implicit intent is resolved through the manifest and checked to land on SalesScreen;
        // the resolved class name is then set, so Robolectric builds that activity with the
        // intent's own extras.
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(SalesScreen.class.getName(), target);
        SalesScreen screen = Robolectric.buildActivity(SalesScreen.class,
                intent.setClassName(RuntimeEnvironment.getApplication(), target)).setup().get();
        // Three is the backend's full set for sale; tests that filter count down from it.
        waitFor("the three yachts", () -> screen.yachtAdapter.getDiffer().getCurrentList().size() == 3);
        return screen;
    }

    /** Taps one of the filter bar's buttons and returns the sheet it opens. */
    private static <T> T sheet(SalesScreen screen, int button, String tag) {
        // Buttons are looked up inside the filter bar, since their ids are only found under
        // salesFilter.
        tap(screen.findViewById(R.id.salesFilter).findViewById(button));
        // Idling commits the fragment transaction the tap posts, so the tag lookup can find the
        // sheet.
        shadowOf(Looper.getMainLooper()).idle();
        // Unchecked cast to whatever T the caller expects; gives null if no fragment has the tag.
        return (T) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The row view at a position of a list, laid out. */
    private static View row(RecyclerView list, int position) {
        // Only attached view holders are found, so this is null before layout or for a row off
        // screen; the null check lets waits poll.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static boolean listsOnly(SalesScreen screen, String name) {
        // True only when exactly one yacht is listed and it has the given name.
        return screen.yachtAdapter.getDiffer().getCurrentList().size() == 1 && name.equals(nameAt(screen, 0));
    }

    @Test
    public void homesSaleLinkListsTheYachtsForSaleAndSortChangesTheirOrder() throws Exception {
        SalesScreen screen = open();

        tap(screen.findViewById(R.id.salesFilter).findViewById(R.id.filter_view_sort));
        shadowOf(Looper.getMainLooper()).idle();
        // The sort dialog is added under the tag "tag".
        SalesSortDialogFragment sort = (SalesSortDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("tag");
        tap(sort.requireView().findViewById(R.id.lengthLarge));
        // Longest first: Silver Tide, over 89 ft, comes first, then Golden Hour at 80 ft, and Wind
        // Dancer at 56 ft is last, at position 2.
        waitFor("the sorted list", () -> "Silver Tide".equals(nameAt(screen, 0)));
        assertEquals("Wind Dancer", nameAt(screen, 2));

        // A row opens its yacht's detail.
        tap(row(screen.findViewById(R.id.yachtList), 0));
        // peek does not consume the intent, so getNextStartedActivity below still returns it.
        waitFor("the yacht's detail", () -> shadowOf(screen).peekNextStartedActivity() != null);
        // The started intent is resolved through the package manager, which also covers an intent
        // started without a class.
        assertEquals(com.telbetro.sales.detail.YachtDetailScreen.class.getName(),
                screen.getPackageManager().resolveActivity(shadowOf(screen).getNextStartedActivity(), 0).activityInfo.name);
    }

    @Test
    public void aTapOnARowBeingRemovedLeavesTheOtherRowsWorking() throws Exception {
        SalesScreen screen = open();
        RecyclerView list = screen.findViewById(R.id.yachtList);
        // Position of a row other than Wind Dancer's: 1 if Wind Dancer is first, else 0; the sail
        // filter below removes that row.
        int other = "Wind Dancer".equals(nameAt(screen, 0)) ? 1 : 0;
        waitFor("the rows", () -> row(list, other) != null);
        // The holder is kept so it can be clicked after its row has left the list.
        RecyclerView.ViewHolder removed = list.findViewHolderForAdapterPosition(other);
        SalesFilterFragment filters = sheet(screen, R.id.filter_view_filter, "FilterScreen");
        tap(filters.requireView().findViewById(ResourceIds.typeSail));
        tap(filters.requireView().findViewById(ResourceIds.resultCta));
        // Both must hold: the list is down to Wind Dancer, and the kept holder reports
        // NO_POSITION, that is, it is no longer bound to a row.
        waitFor("Wind Dancer alone", () -> listsOnly(screen, "Wind Dancer") && removed.getAdapterPosition() == RecyclerView.NO_POSITION);
        // A click on the detached holder's view; the test then needs the remaining row's tap to
        // still start a screen.
        removed.itemView.performClick();

        tap(row(list, 0));
        waitFor("Wind Dancer's detail", () -> shadowOf(screen).peekNextStartedActivity() != null);
    }

    @Test
    public void theFilterSheetNarrowsTheListAndReopensWithItsChoice() throws Exception {
        SalesScreen screen = open();
        SalesFilterFragment filters = sheet(screen, R.id.filter_view_filter, "FilterScreen");
        // Sail as the type leaves Wind Dancer, the only sailing yacht of the three.
        tap(filters.requireView().findViewById(ResourceIds.typeSail));
        tap(filters.requireView().findViewById(ResourceIds.resultCta));
        waitFor("Wind Dancer alone", () -> listsOnly(screen, "Wind Dancer"));

        SalesFilterFragment again = sheet(screen, R.id.filter_view_filter, "FilterScreen");
        // The reopened sheet is built from the applied filter, so Sail is still ticked.
        assertTrue(((CheckBox) again.requireView().findViewById(ResourceIds.typeSail)).isChecked());
    }

    @Test
    public void aSubRegionNarrowsTheListAndTheFilterSheetKeepsIt() throws Exception {
        SalesScreen screen = open();
        SalesFilterFragment filters = sheet(screen, R.id.filter_view_filter, "FilterScreen");
        // The applied filters showing means the sheet has loaded, which is needed before the
        // location dialog is opened.
        waitFor("the applied filters", () -> filters.requireView().findViewById(ResourceIds.appliedFilters).getVisibility() == View.VISIBLE);
        CheckBox location = filters.requireView().findViewById(ResourceIds.locationCta);
        // A lone ACTION_UP at the origin is dispatched rather than a tap; the location dialog is
        // then looked up under the tag "location".
        location.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        LocationFilterFragment where = (LocationFilterFragment) screen.getSupportFragmentManager().findFragmentByTag("location");
        RecyclerView regions = where.requireView().findViewById(ResourceIds.locationList);
        // North America, the Caribbean, Europe (the stand-in's sale yachts' regions), each with its one sub-region.
        waitFor("the regions", () -> regions.getAdapter().getItemCount() == 3 && row(regions, 1) != null);
        // Each region row holds its own nested list of sub-regions; position 1 is the Caribbean,
        // and its row 0 is its one sub-region.
        RecyclerView caribbean = row(regions, 1).findViewById(R.id.regions);
        tap(row(caribbean, 0).findViewById(ResourceIds.subRegion));
        shadowOf(Looper.getMainLooper()).idle();
        // OK confirms the picked sub-region, and only then does the location box on the sheet
        // become checked.
        tap(where.requireView().findViewById(ResourceIds.ok));
        waitFor("the location checked", location::isChecked);
        tap(filters.requireView().findViewById(ResourceIds.resultCta));
        // The Caribbean sub-region leaves Wind Dancer alone, as the sail filter does.
        waitFor("Wind Dancer alone", () -> listsOnly(screen, "Wind Dancer"));

        SalesFilterFragment again = sheet(screen, R.id.filter_view_filter, "FilterScreen");
        assertTrue(((CheckBox) again.requireView().findViewById(ResourceIds.locationCta)).isChecked());

        // Reset and apply: the reopened sheet holds no location.
        tap(again.requireView().findViewById(ResourceIds.resetCta));
        ProgressButton result = again.requireView().findViewById(ResourceIds.resultCta);
        // The count is fetched again after reset; the wait needs both loading finished and the new
        // text, so a stale label is not accepted.
        waitFor("the counts of all three", () -> !result.isLoading() && "Show 3 yachts".equals(result.getText().toString()));
        tap(result);
        waitFor("the three yachts", () -> screen.yachtAdapter.getDiffer().getCurrentList().size() == 3);
        SalesFilterFragment reset = sheet(screen, R.id.filter_view_filter, "FilterScreen");
        // Applying after reset cleared the location, so the sheet built from the applied filter
        // shows it unticked.
        assertFalse(((CheckBox) reset.requireView().findViewById(ResourceIds.locationCta)).isChecked());
    }

    @Test
    public void aLengthRangeIsAppliedThenUntickedWhenTheSheetReopens() throws Exception {
        SalesScreen screen = open();
        SalesFilterFragment filters = sheet(screen, R.id.filter_view_filter, "FilterScreen");
        CheckBox under50 = filters.requireView().findViewById(ResourceIds.lengthFirstOption);
        CheckBox from50to89 = filters.requireView().findViewById(ResourceIds.lengthSecondOption);
        CheckBox under5Years = filters.requireView().findViewById(ResourceIds.yearFirstOption);
        CheckBox from5to9Years = filters.requireView().findViewById(ResourceIds.yearSecondOption);
        // Wind Dancer's 56 ft and Golden Hour's 80 ft are 50-89 ft, no yacht is under 50 ft; Golden Hour (2018) and
        // Silver Tide (2021) are 5-9 years old, none is younger.
        waitFor("the counts", () -> from50to89.isEnabled() && !under50.isEnabled() && from5to9Years.isEnabled() && !under5Years.isEnabled());
        ProgressButton result = filters.requireView().findViewById(ResourceIds.resultCta);
        // Ticking 5-9 years counts 2 (Golden Hour and Silver Tide), unticking it counts all 3
        // again, and 50-89 ft counts 2 (Wind Dancer and Golden Hour); each wait also checks
        // loading has ended.
        tap(from5to9Years);
        waitFor("the count of two", () -> !result.isLoading() && "Show 2 yachts".equals(result.getText().toString()));
        tap(from5to9Years);
        waitFor("the count of three", () -> !result.isLoading() && "Show 3 yachts".equals(result.getText().toString()));
        tap(from50to89);
        waitFor("the count of two", () -> !result.isLoading() && "Show 2 yachts".equals(result.getText().toString()));
        tap(result);
        waitFor("the two yachts", () -> screen.yachtAdapter.getDiffer().getCurrentList().size() == 2);

        SalesFilterFragment again = sheet(screen, R.id.filter_view_filter, "FilterScreen");
        CheckBox reopened = again.requireView().findViewById(ResourceIds.lengthSecondOption);
        // The applied range comes back ticked; unticking it and applying lists all three again.
        assertTrue(reopened.isChecked());
        tap(reopened);
        ProgressButton all = again.requireView().findViewById(ResourceIds.resultCta);
        waitFor("the count of three", () -> !all.isLoading() && "Show 3 yachts".equals(all.getText().toString()));
        tap(all);
        waitFor("the three yachts", () -> screen.yachtAdapter.getDiffer().getCurrentList().size() == 3);
    }

    @Test
    public void aBuilderNarrowsTheListAndIsCheckedWhenItsSheetReopens() throws Exception {
        SalesScreen screen = open();
        // The builder dialog opens from the filter_view_duration button under the tag "builder".
        RecyclerView builders = ((BuilderFilterDialog) sheet(screen, R.id.filter_view_duration, "builder")).requireView().findViewById(R.id.builderList);
        // "All", then the stand-in's builders by name: Azimut, Oyster, Sunseeker.
        waitFor("the builders", () -> builders.getAdapter().getItemCount() == 4 && row(builders, 2) != null);
        // A tap on a builder row applies it at once, with no confirm button.
        tap(row(builders, 2));
        waitFor("Wind Dancer alone", () -> listsOnly(screen, "Wind Dancer"));

        RecyclerView again = ((BuilderFilterDialog) sheet(screen, R.id.filter_view_duration, "builder")).requireView().findViewById(R.id.builderList);
        waitFor("the builders again", () -> again.getAdapter().getItemCount() == 4);
        // The reopened dialog rebuilds its list from the applied filter, so the same position is
        // checked.
        assertTrue(((BuilderAdapter) again.getAdapter()).getCurrentList().get(2).getChecked());
    }

    @Test
    public void theDrawerListsAvasConversationsAndATapOpensOne() throws Exception {
        SalesScreen screen = open();
        // The toolbar's conversations icon opens the drawer.
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // Every ImageButton child of the toolbar is tapped; the conversations icon is one of them,
        // and any others get a tap too.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) tap(toolbar.getChildAt(i));
        }
        // The drawer must be open on the START side; the wait also needs StandIn.drawn(screen) to
        // hold.
        waitFor("the open drawer", () -> StandIn.drawn(screen) && ((DrawerLayout) screen.findViewById(R.id.navigation_drawer)).isDrawerOpen(Gravity.START));
        ConversationListFragment drawer = (ConversationListFragment) screen.getSupportFragmentManager().findFragmentByTag("ConvFragmentTag");
        RecyclerView list = drawer.requireView().findViewById(R.id.conversationList);
        // Ava's two conversations on the stand-in: with Ben (401), then with Chloe (402).
        waitFor("the conversations", () -> list.getAdapter().getItemCount() == 2 && row(list, 0) != null);
        // The tap goes to the row's conversationContainer and not to the row view itself.
        tap(row(list, 0).findViewById(R.id.conversationContainer));
        waitFor("the conversation", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConversationScreen.class.getName(), next.getComponent().getClassName());
        // getLongExtra falls back to 0, so a missing id fails the assert.
        assertEquals(401L, next.getLongExtra("conversation_id", 0));
    }
}
