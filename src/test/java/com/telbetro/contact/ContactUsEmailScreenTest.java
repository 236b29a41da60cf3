package com.telbetro.contact;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.data.TelbeTroApi;

import org.junit.Before;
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

/** The contact-us e-mail form, as the chooser opens it, signed in as the stand-in's Ava. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactUsEmailScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();


    /**
     * Runs before each test, so each test opens the form with a signed-in account whose first name
     * is expected to be prefilled.
     */
    @Before
    public void signIn() {
        TelbeTroApi api = STAND_IN.signInAva();
    }

    private static ContactUsEmailScreen open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactUsEmailScreen.class);
        ContactUsEmailScreen form = Robolectric.buildActivity(ContactUsEmailScreen.class, intent).setup().get();
        // Lets the work queued during setup finish, such as filling the fields from the account,
        // before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    private static void type(ContactUsEmailScreen form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
        // Idling after each change lets any reaction queued on the main thread run before the next
        // check, such as validation.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFilledFormIsPostedAndCloses() throws Exception {
        ContactUsEmailScreen form = open();
        assertEquals("Ava", ((EditText) form.findViewById(R.id.editText_contactUsEmail_firstName)).getText().toString());
        type(form, R.id.editText_contactUsEmail_message, "Do you have catamarans in Nassau?");
        assertTrue(form.findViewById(R.id.progressButton_contactUsEmail_submit).isEnabled());

        tap(form.findViewById(R.id.progressButton_contactUsEmail_submit));
        // Closing is the only sign of a successful post that this test checks, so it polls
        // isFinishing while the request completes.
        waitFor("the form sent and closed", form::isFinishing);
    }

    @Test
    public void anEmptyEmailShowsItsErrorAndBlocksSending() {
        ContactUsEmailScreen form = open();
        type(form, R.id.editText_contactUsEmail_message, "Hello");
        // The message is filled in first, so the disabled button below comes from the empty e-mail
        // alone.
        type(form, R.id.editText_contactUsEmail_email, "");

        TextInputLayout email = form.findViewById(R.id.textInputLayout_contactUsEmail_email);
        assertTrue(email.isErrorEnabled());
        assertEquals(form.getString(R.string.empty_email_error), String.valueOf(email.getError()));
        assertFalse(form.findViewById(R.id.progressButton_contactUsEmail_submit).isEnabled());
    }
}
