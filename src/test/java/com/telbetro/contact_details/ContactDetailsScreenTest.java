/*
 * Opens the contact-details screen with a ContactDetails extra and checks what it shows and what
 * it starts. It shows the owner's fields, starts a mailto intent for e-mail, and places a call
 * only once the call permission is granted. The shadow's queue of started activities is read in
 * order. Each getNextStartedActivity consumes one intent, so the order of the taps decides which
 * intent comes next.
 */
package com.telbetro.contact_details;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.telbetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.contact.detail.ContactDetails;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactDetailsScreenTest {
    private static ContactDetailsScreen open(String birthDate) {
        // Builds the owner passed under the contact_details key. Only the birth date varies
        // between tests.
        ContactDetails owner = new ContactDetails(null, "Ava", "Stone", "ava@example.com", "+15550100", birthDate, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactDetailsScreen.class)
                .putExtra("contact_details", owner);
        return Robolectric.buildActivity(ContactDetailsScreen.class, intent).setup().get();
    }

    @Test
    public void showsTheOwnerAndTheButtonsEmailAndCallOnceAllowed() {
        ContactDetailsScreen screen = open("1990-04-02");
        assertEquals("Ava", ((EditText) screen.findViewById(R.id.firstName)).getText().toString());
        assertEquals("+15550100", ((EditText) screen.findViewById(R.id.phoneNumber)).getText().toString());

        tap(screen.findViewById(R.id.emailCta));
        Intent email = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:ava@example.com", email.getDataString());

        // Call asks for the call permission; once it is granted, the owner's phone is dialled.
        tap(screen.findViewById(R.id.callCta));
        // Robolectric records a permission request as a started activity with this action. Reading
        // it here also takes it off the queue, so the next read returns the call intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(screen).grantPermissions(Manifest.permission.CALL_PHONE);
        // The result is delivered by hand with request code 1425, after the grant on the shadow,
        // so the screen's own check sees the permission.
        screen.onRequestPermissionsResult(1425, new String[] {Manifest.permission.CALL_PHONE}, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+15550100", call.getDataString());
    }

    @Test
    public void anEmptyBirthDateHidesItsField() {
        ContactDetailsScreen screen = open("");
        // An empty string is enough to hide the birth-date wrapper with GONE, which removes it
        // from the layout.
        assertEquals(View.GONE, screen.findViewById(R.id.birthDateWrapper).getVisibility());
    }
}
