package com.telbetro.profile.settings.units;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.data.TelbeTroApi;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;


import app.auth.model.Credentials;
import app.di2.StandIn;

/** Units, as the settings hub opens them, for Ava (feet on the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeasureUnitScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();


    @Test
    public void metersAreSavedOnTheStandInAndShown() throws Exception {
        TelbeTroApi api = STAND_IN.signInAva();
        TelbeTroApplication app = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        MeasureUnitScreen screen = Robolectric.buildActivity(MeasureUnitScreen.class,
                new Intent(app, MeasureUnitScreen.class)).setup().get();

        // The tap goes to the meter option row, and the radio inside it is what gets checked.
        tap(screen.findViewById(R.id.meterOption));
        RadioButton meters = screen.findViewById(R.id.meterCheck);
        waitFor("meters shown", meters::isChecked);
        assertEquals(false, ((RadioButton) screen.findViewById(R.id.feetCheck)).isChecked());
        assertEquals("m", api.signIn(new Credentials("ava@example.com", "sailaway1")).blockingGet().user.getLongitudeUnit());
        // The app's current session carries the new unit as well, without signing in again.
        assertEquals("m", app.authenticatorManager.currentSession.user.longitudeUnit);
    }
}
