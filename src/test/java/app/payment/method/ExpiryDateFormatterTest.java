/*
 * Checks how ExpiryDateFormatter, as a text watcher on an EditText, rewrites typed and pasted
 * expiry input.
 */
package app.payment.method;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpiryDateFormatterTest {
    /**
     * Appends one character at a time so the watcher runs once per keystroke, as when typing.
     */
    private EditText typeInto(String digits) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new ExpiryDateFormatter());
        for (char c : digits.toCharArray()) {
            field.append(String.valueOf(c));
        }
        return field;
    }

    @Test
    public void typedExpiryGetsSlashAfterMonth() {
        assertEquals("12/34", typeInto("1234").getText().toString());
    }

    @Test
    public void pastedLongTextIsLeftAsTyped() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new ExpiryDateFormatter());
        // Five characters set in one change are left exactly as given, with no slash added.
        field.setText("12345");
        assertEquals("12345", field.getText().toString());
    }
}
