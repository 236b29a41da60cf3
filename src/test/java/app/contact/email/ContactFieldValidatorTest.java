/*
 * Runs ContactFieldValidator against the Robolectric application context and reads each result as
 * a Pair: first is whether the field passes, second is its message.
 */
package app.contact.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.telbetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.util.Pair;

/** The broker inquiry form's field checks: an empty field fails with its own message, a filled one passes. */
@RunWith(RobolectricTestRunner.class)
public class ContactFieldValidatorTest {
    @Test
    public void eachEmptyFieldFailsWithItsOwnMessage() {
        Context context = RuntimeEnvironment.getApplication();
        ContactFieldValidator validator = new ContactFieldValidator(context);
        Pair<Boolean, String> name = validator.validateName("");
        assertFalse(name.first);
        // The expected text comes from the same string resources the validator reads, so what is
        // checked is which resource each field uses, not the wording.
        assertEquals(context.getString(R.string.empty_name_error), name.second);
        assertEquals(context.getString(R.string.empty_last_name_error), validator.validateLastName("").second);
        assertEquals(context.getString(R.string.empty_email_error), validator.validateEmail("").second);
        assertEquals(context.getString(R.string.empty_phone_error), validator.validatePhone("").second);
    }

    @Test
    public void aFilledFieldPassesWithNoMessage() {
        ContactFieldValidator validator = new ContactFieldValidator(RuntimeEnvironment.getApplication());
        Pair<Boolean, String> email = validator.validateEmail("ava@example.com");
        assertTrue(email.first);
        // A passing field carries a null message, not an empty string.
        assertNull(email.second);
        // A phone number written as a plus sign followed by digits passes.
        assertTrue(validator.validatePhone("+13055550101").first);
    }
}
