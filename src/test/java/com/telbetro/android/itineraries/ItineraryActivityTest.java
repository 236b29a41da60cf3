package com.telbetro.android.itineraries;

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

@RunWith(RobolectricTestRunner.class)
public class ItineraryActivityTest {

    @Test
    public void showsTheItineraryPageAndTheArrowCloses() {
        ItineraryActivity activity = Robolectric.buildActivity(ItineraryActivity.class).setup().get();

        WebView web = activity.findViewById(R.id.itineraryWeb);
        assertEquals("https://embedded.charters.example/itineraries", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("Itineraries", ((TextView) activity.findViewById(R.id.toolBarTitle)).getText().toString());

        Toolbar toolbar = activity.findViewById(R.id.toolBar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
