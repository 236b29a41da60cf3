package com.telbetro.account;

import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.data.TelbeTroApi;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.auth.model.Credentials;
import app.di2.StandIn;
import app.user.dto.RestUser;

/** Editing the profile, as the profile drawer opens it (by class name), signed in as the stand-in's Ava. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();


    @Test
    public void aNewNameAndBirthdayAreSavedOnTheStandIn() throws Exception {
        TelbeTroApi api = STAND_IN.signInAva();
        TelbeTroApplication app = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, "com.telbetro.account.UserAccountScreen");
        UserAccountScreen screen = Robolectric.buildActivity(UserAccountScreen.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ava", ((EditText) screen.findViewById(R.id.firstName)).getText().toString());

        ((EditText) screen.findViewById(R.id.firstName)).setText("Avery");
        screen.onDateSet(null, 1991, 4, 20); // the date picker's answer: May (month 4 counted from 0) 20th
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.updateButton).isEnabled());
        screen.findViewById(R.id.updateButton).performClick();

        waitFor("the profile saved and the screen closed", screen::isFinishing);
        RestUser saved = api.signIn(new Credentials("ava@example.com", "sailaway1")).blockingGet().user;
        assertEquals("Avery", saved.getFirstName());
        assertEquals("1991-05-20", saved.getBirthDay());
        assertEquals("Avery", app.authenticatorManager.currentSession.user.name);
    }
}
