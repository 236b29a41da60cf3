/*
 * Starts ItineraryActivity without extras and checks that its web view loads the itineraries page
 * with JavaScript on. It also checks the toolbar title and that tapping the toolbar's back button
 * finishes the screen.
 */
package com.telbetro.android.itineraries;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telbetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ItineraryActivityTest {

    @Test
    public void showsTheItineraryPageAndTheArrowCloses() {
        ItineraryActivity activity = Robolectric.buildActivity(ItineraryActivity.class).setup().get();

        WebView web = activity.findViewById(R.id.itineraryWeb);
        // getLastLoadedUrl is Robolectric's record of the last loadUrl call.
        assertEquals("https://embedded.charters.example/itineraries", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("Itineraries", ((TextView) activity.findViewById(R.id.toolBarTitle)).getText().toString());

        Toolbar toolbar = activity.findViewById(R.id.toolBar);
        // The navigation button is found by type: every ImageButton child of the toolbar is
        // tapped.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) tap(toolbar.getChildAt(i));
        }
        // The tap must have called finish on the activity.
        assertTrue(activity.isFinishing());
    }
}
