/*
 * Starts the gallery screen under Robolectric through open, which passes a list of image URLs and
 * a start position as intent extras. The tests check the pager's page count and current page and
 * the page indicator's text. They also check that tapping the toolbar's first child finishes the
 * screen. No server or sign-in is involved.
 */
package com.telbetro.detail.gallery;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.telbetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryScreenTest {
    /**
     * Builds and sets up the activity from the two extras and returns it. Setup drives it through
     * create, start and resume, so views exist when the tests look them up.
     */
    private static GalleryScreen open(ArrayList<String> urls, int start) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryScreen.class)
                .putStringArrayListExtra("images_urls", urls).putExtra("start_position", start);
        ActivityController<GalleryScreen> controller = Robolectric.buildActivity(GalleryScreen.class, intent).setup();
        return controller.get();
    }

    @Test
    public void opensOnTheChosenPhotoAndCountsPagesFromOne() {
        GalleryScreen screen = open(new ArrayList<>(Arrays.asList("https://a/1.jpg", "https://a/2.jpg", "https://a/3.jpg")), 1);
        ViewPager pager = screen.findViewById(R.id.photo_gallery_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The indicator is read from the pager's first child, which need not be the current page,
        // so any of 1/3, 2/3 or 3/3 is accepted; pages are counted from one.
        TextView indicator = pager.getChildAt(0).findViewById(R.id.textView_galleryScreen_indicator);
        assertTrue(indicator.getText().toString().matches("[123]/3"));
    }

    @Test
    public void closeIconFinishesTheScreen() {
        // Start position 5 is past the single URL, and the pager still opens on page 0.
        GalleryScreen screen = open(new ArrayList<>(Arrays.asList("https://a/1.jpg")), 5);
        ViewPager pager = screen.findViewById(R.id.photo_gallery_pager);
        assertEquals(0, pager.getCurrentItem());
        androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(R.id.toolBar);
        // Child 0 of the toolbar is the close icon that this test taps.
        tap(toolbar.getChildAt(0));
        assertTrue(screen.isFinishing());
    }
}
