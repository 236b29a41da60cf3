package com.telbetro.home.presentation.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telbetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FullReviewActivityTest {

    @Test
    public void showsTheReviewAtTheGivenPositionFromRemoteConfig() throws Exception {
        // The Application sets the bundled defaults (an empty list here) in the background; they land first.
        while (!"[]".equals(FirebaseRemoteConfig.getInstance().getString("android_home_reviews"))) Thread.sleep(10);
        Task<Void> defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(
                "android_home_reviews",
                "[{\"name\":\"Ann\",\"position\":\"Guest\",\"review\":\"Fine\",\"url\":\"\"},"
                        + "{\"name\":\"Bob\",\"position\":\"Owner\",\"review\":\"Great week aboard\",\"url\":\"\"}]"));
        while (!defaults.isComplete()) Thread.sleep(10);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullReviewActivity.class)
                .putExtra("rev_position", 1);
        FullReviewActivity activity = Robolectric.buildActivity(FullReviewActivity.class, intent).setup().get();

        assertEquals("Bob", ((TextView) activity.findViewById(R.id.reviewClientName)).getText().toString());
        assertEquals("Owner", ((TextView) activity.findViewById(R.id.reviewClientPosition)).getText().toString());
        assertEquals("Great week aboard", ((TextView) activity.findViewById(R.id.review)).getText().toString());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
