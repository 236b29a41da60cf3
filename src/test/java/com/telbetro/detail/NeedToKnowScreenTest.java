/*
 * Launches the need-to-know screen under Robolectric with its text in the "need_to_know_info"
 * extra. It checks that the text view shows that text, then taps the toolbar's first child and
 * expects the activity to be finishing.
 */
package com.telbetro.detail;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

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
public class NeedToKnowScreenTest {
    @Test
    public void showsTheTextAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NeedToKnowScreen.class)
                .putExtra("need_to_know_info", "Bring your own towels");
        NeedToKnowScreen screen = Robolectric.buildActivity(NeedToKnowScreen.class, intent).setup().get();
        assertEquals("Bring your own towels", ((TextView) screen.findViewById(R.id.need_to_know_text)).getText().toString());
        // Child 0 of the toolbar is the view this test taps as back, and tapping it must leave the
        // screen finishing.
        tap(((Toolbar) screen.findViewById(R.id.flat_tool_bar)).getChildAt(0));
        assertTrue(screen.isFinishing());
    }
}
