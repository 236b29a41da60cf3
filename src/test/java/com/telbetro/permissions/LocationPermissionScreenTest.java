/*
 * Checks the location prompt's three outcomes. Accepting asks for fine location and finishes with
 * RESULT_OK whatever the answer. Accepting when the permission is already granted finishes without
 * asking. Declining finishes with RESULT_CANCELED. Each test builds a fresh screen and taps
 * through a helper that drains the main looper before the assertions run.
 */
package com.telbetro.permissions;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import com.telbetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
/** The location prompt through the manifest's Application, whose graph injects the screen. */
public class LocationPermissionScreenTest {

    /**
     * setup() takes the screen through create, start and resume, with the default intent and no
     * extras.
     */
    private LocationPermissionScreen start() {
        ActivityController<LocationPermissionScreen> controller =
                Robolectric.buildActivity(LocationPermissionScreen.class).setup();
        return controller.get();
    }

    private static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
        // Runs the work the tap posted, so finishing and permission requests are visible to the
        // assertions.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void acceptAsksForFineLocationAndAnyAnswerFinishesOk() {
        LocationPermissionScreen screen = start();

        click(screen, R.id.acceptRequest);

        // The screen is still open while the request is pending; it finishes only once a result
        // arrives.
        assertFalse(screen.isFinishing());
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        // The answer is delivered by hand as a denial (-1 is PERMISSION_DENIED) with the test's
        // request code, and the screen still finishes OK.
        screen.onRequestPermissionsResult(1423, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {-1});
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void acceptWithPermissionAlreadyGrantedFinishesWithoutAsking() {
        // Granted on the shadow application before the screen starts, so the check made on tap
        // already sees it.
        shadowOf((Application) org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationPermissionScreen screen = start();

        click(screen, R.id.acceptRequest);

        assertEquals(null, shadowOf(screen).getLastRequestedPermission());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void declineFinishesCancelled() {
        LocationPermissionScreen screen = start();

        click(screen, R.id.declineRequest);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
