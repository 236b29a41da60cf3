/*
 * Checks both choices of the contact-us chooser, opened directly by class with no backend. The
 * e-mail choice hands over to the e-mail form and closes the chooser. The call choice first
 * requests the call permission, and it dials only after the test grants the permission and
 * delivers the permission result itself.
 */
package com.telbetro.contact;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.telbetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/** The contact-us chooser, as the splash opens it for a "contact-us" link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactUsChooserScreenTest {

    private static ContactUsChooserScreen open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactUsChooserScreen.class);
        return Robolectric.buildActivity(ContactUsChooserScreen.class, intent).setup().get();
    }

    @Test
    public void emailOpensTheFormInsteadOfTheChooser() {
        ContactUsChooserScreen chooser = open();
        tap(chooser.findViewById(R.id.emailCta));
        assertEquals(ContactUsEmailScreen.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void callAsksForThePermissionThenDials() {
        ContactUsChooserScreen chooser = open();
        tap(chooser.findViewById(R.id.callCta));
        // Robolectric records the permission request instead of showing a dialog, so the test
        // reads back which permission was asked for.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(chooser).getLastRequestedPermission().requestedPermissions[0]);

        // The grant is recorded before the callback, so the screen's own permission check passes
        // when it reacts.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Delivers the result by hand with request code 1425 and a grant result of 0, which equals
        // PackageManager.PERMISSION_GRANTED.
        chooser.onRequestPermissionsResult(1425, new String[] {Manifest.permission.CALL_PHONE}, new int[] {0});
        Intent call = shadowOf(chooser).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The intent built by open carries no number, so the dialled number comes from the screen
        // itself.
        assertEquals("tel:+12025550147", call.getDataString());
    }
}
