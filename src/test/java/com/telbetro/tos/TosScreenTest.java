/*
 * Checks the terms page's way in and out. TosScreen.start, given any activity, starts an intent
 * naming TosScreen, and the screen built from that same intent finishes when its back icon is
 * tapped.
 */
package com.telbetro.tos;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telbetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The terms page: opened by name, closed by its back icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TosScreenTest {

    @Test
    public void startOpensTheTermsAndBackIconClosesThem() {
        // A plain Activity is enough as the caller, since start only needs something to start
        // from.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TosScreen.start(caller);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(TosScreen.class.getName(), opened.getComponent().getClassName());

        // Built from the captured intent, so any extras that start put on it reach the screen.
        TosScreen screen = Robolectric.buildActivity(TosScreen.class, opened).setup().get();
        tap(screen.findViewById(R.id.tos_back));

        assertTrue(screen.isFinishing());
    }
}
