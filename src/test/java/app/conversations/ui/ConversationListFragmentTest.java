/*
 * Signs in on the StandIn server, opens HomeActivity from the app's home intent, finds
 * ConversationListFragment by its tag and reads the receiver names from its RecyclerView. A left
 * swipe made of raw MotionEvents removes the first row. The test then checks both the list and the
 * conversations the server still returns.
 */
package app.conversations.ui;

import static app.di2.StandIn.graph;
import static app.di2.StandIn.signIn;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;
import com.telbetro.home.presentation.HomeActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.conversation.data.RestConversation;
import app.di2.StandIn;
import app.navigation.NavigationIntentsKt;

/** The conversation list in the home drawer lists the signed-in user's conversations; a swiped one is deleted on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListFragmentTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    private static List<String> names(RecyclerView list) {
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its rows before
        // they are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.conversation_receiver_name);
            // Children without a receiver name view are skipped, so only conversation rows are
            // counted.
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void theDrawerListsTheConversationsAndASwipeDeletesOneOnTheStandIn() throws Exception {
        signIn(STAND_IN.server, "ava@example.com", "sailaway1");
        Intent home = NavigationIntentsKt.homeIntent().setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The home intent is resolved through the package manager to a concrete activity class and
        // made explicit before Robolectric builds the activity.
        home.setClassName(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(home, 0).activityInfo.name);
        HomeActivity screen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        ConversationListFragment fragment = (ConversationListFragment) screen.getSupportFragmentManager().findFragmentByTag("ConvFragmentTag");
        RecyclerView list = fragment.requireView().findViewById(R.id.conversationList);
        waitFor("the conversations", () -> names(list).size() == 2);
        assertEquals(List.of("Ben Harbor", "Chloe Reef"), names(list));

        // A swipe to the left across the first row.
        long t = SystemClock.uptimeMillis();
        float y = list.getChildAt(0).getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 80 pixels, 10 ms apart, carry the touch from x 900 to x 100 along the
            // middle of the first row.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 900 - i * 80, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 100, y, 0));
        waitFor("the list to drop the conversation", () -> names(list).size() == 1);
        assertEquals(List.of("Chloe Reef"), names(list));
        // The server is queried directly for the first page of ten, so the deletion is checked on
        // the backend as well as in the list; only conversation 402 must remain.
        List<RestConversation> left = graph().conversationsApi.get().getUserConversations(1, 10).blockingGet().getConversations();
        assertEquals(1, left.size());
        assertEquals(402L, left.get(0).getId());
    }
}
