/*
 * Builds FullReviewActivity with rev_position 1 once Remote Config returns the bundled
 * android_home_reviews defaults, which start with "[". It checks the name, role and text of the
 * review at that position. It then taps the toolbar's image buttons and expects the activity to be
 * finishing.
 */
package com.telbetro.home.presentation.reviews;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telbetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullReviewActivityTest {

    @Test
    public void showsTheReviewAtTheGivenPositionFromTheRemoteConfigDefaults() throws Exception {
        // The Application sets the bundled defaults in the background; the home list that opens this screen needs them too.
        while (!FirebaseRemoteConfig.getInstance().getString("android_home_reviews").startsWith("[")) Thread.sleep(10);

        // Positions count from 0, so rev_position 1 selects the second review in the defaults.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullReviewActivity.class)
                .putExtra("rev_position", 1);
        FullReviewActivity activity = Robolectric.buildActivity(FullReviewActivity.class, intent).setup().get();

        // The expected strings are those of the entry at position 1 in the bundled review
        // defaults.
        assertEquals("Daniel K.", ((TextView) activity.findViewById(R.id.reviewClientName)).getText().toString());
        assertEquals("Charter guest, Miami", ((TextView) activity.findViewById(R.id.reviewClientPosition)).getText().toString());
        assertEquals("Clear prices, quick answers from the owner and a spotless yacht.", ((TextView) activity.findViewById(R.id.review)).getText().toString());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Every ImageButton child of the toolbar is tapped, the navigation button among them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) tap(toolbar.getChildAt(i));
        }
        // isFinishing is true only if the tap led to finish being called.
        assertTrue(activity.isFinishing());
    }
}
