/*
 * Opens the inquiry form with the InquiryMessageBuilder extra the yacht detail passes, then checks
 * the fields filled from the signed-in user and the yacht. It then checks that an empty last name
 * shows the form's error and disables send. Once the last name is filled again, send is enabled,
 * and a tap makes the screen finish after the backend answers.
 */
package com.telbetro.sales.inquire;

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

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import app.di2.StandIn;
import app.yacht.inquiry.InquiryMessageBuilder;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InquireScreenTest {
    /**
     * One StandIn for the class; the enquiry the test sends stays on its backend.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Test
    public void aMissingNameShowsTheFormsErrorAndAFullFormIsPostedToTheBroker() throws Exception {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        STAND_IN.signInAva();

        // As the sale detail's inquiry button builds it for Golden Hour.
        Intent intent = new Intent(application, InquireScreen.class)
                .putExtra("builder_key", new InquiryMessageBuilder(201L, "Golden Hour", 2018, 80f, "Azimut", "ft"));
        InquireScreen screen = Robolectric.buildActivity(InquireScreen.class, intent).setup().get();
        // Idling applies the prefill posted during setup before the fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ava", ((EditText) screen.findViewById(R.id.first_name)).getText().toString());
        String message = ((EditText) screen.findViewById(R.id.inquire_message)).getText().toString();
        // The message is passed as the assertion message, so a failure shows the generated text.
        assertTrue(message, message.contains("Golden Hour") && message.contains("Azimut"));

        EditText lastName = screen.findViewById(R.id.last_name);
        // Clearing the field fires its text watchers; the idle lets the error and the button state
        // settle.
        lastName.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        // getError returns a CharSequence; String.valueOf turns a missing error into "null", so
        // the comparison fails readably instead of throwing.
        assertEquals(screen.getString(R.string.empty_last_name_error),
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.last_name_wrapper)).getError()));
        assertFalse(screen.findViewById(R.id.send_button).isEnabled());

        lastName.setText("Marin");
        // The idle is needed again so that the refilled name re-enables send before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.send_button).isEnabled());
        tap(screen.findViewById(R.id.send_button));
        // The stand-in answers with the stored enquiry's id, on which the screen closes.
        waitFor("the screen to close", screen::isFinishing);
    }
}
