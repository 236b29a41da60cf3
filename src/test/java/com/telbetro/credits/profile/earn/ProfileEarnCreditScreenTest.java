/*
 * Checks the two ways ProfileEarnCreditScreen shares the signed-in user's invite code. The share
 * button starts a chooser wrapped around a text intent whose link carries the code. The e-mail
 * button first requests the contacts permission and then opens EmailContactsScreen. When that
 * screen returns, the e-mail flow starts a mailto intent to the picked address carrying the same
 * link.
 */
package com.telbetro.credits.profile.earn;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.telbetro.R;
import com.telbetro.contacts.EmailContactsScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import app.base.ResourceIds;
import app.di2.SignedIn;
import app.di2.StandIn;

/** Profile → earn credits: the user's invite code is shared as a referral link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileEarnCreditScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Test
    public void theInviteCodeIsSharedAsAReferralLink() throws Exception {
        SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");
        // As the profile opens it.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), ProfileEarnCreditScreen.class.getName());
        ProfileEarnCreditScreen screen = Robolectric.buildActivity(ProfileEarnCreditScreen.class, intent).setup().get();
        TextView share = screen.findViewById(ResourceIds.shareCodeCTA);
        // The button text embeds the user's invite code, which is AVA100 for Ava.
        assertEquals("Share code AVA100", share.getText().toString());
        // Ava's USD 50 of credit.
        assertEquals("$50", ((TextView) screen.findViewById(ResourceIds.creditAvailable)).getText().toString());

        tap(share);
        // The tap starts a chooser rather than the send intent itself; the send intent travels
        // inside its EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // %3F and %3D are the percent-encoded ? and =, so the link carries credits?code=AVA100 in
        // encoded form. The {code} placeholder must have been filled in. The link itself is the
        // failure message.
        assertTrue(link, link.contains("credits%3Fcode%3DAVA100") && !link.contains("{code}"));
        // pickShareTarget returns an intent carrying EXTRA_CHOSEN_COMPONENT, and that component's
        // package must be the picked target.
        assertEquals("com.example.mail", ((ComponentName) SignedIn.pickShareTarget(chooser, "com.example.mail")
                .getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)).getPackageName());
    }

    @Test
    public void shareByEmailMailsTheInviteLinkToThePickedContact() {
        SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), ProfileEarnCreditScreen.class.getName());
        ProfileEarnCreditScreen screen = Robolectric.buildActivity(ProfileEarnCreditScreen.class, intent).setup().get();
        TextView byEmail = screen.findViewById(R.id.shareEmailCTA);
        assertEquals("Share by e-mail", byEmail.getText().toString());

        tap(byEmail);
        // The tap must request READ_CONTACTS with request code 1427, the same code the result is
        // then delivered with.
        assertEquals(1427, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric does not answer permission requests, so the test delivers a granted result
        // itself. The screen responds by starting the contact picker.
        screen.onRequestPermissionsResult(1427, new String[] {Manifest.permission.READ_CONTACTS}, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(EmailContactsScreen.class.getName(), picker.getComponent().getClassName());

        // The contacts screen hands back the tapped contact.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("contact_email", "zoe@mail.example"));
        // The picker result carries the chosen address in contact_email. The screen must respond
        // with an ACTION_SENDTO intent whose data is mailto: followed by that address.
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:zoe@mail.example", mail.getDataString());
        String link = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.contains("credits%3Fcode%3DAVA100") && !link.contains("{code}"));
    }
}
