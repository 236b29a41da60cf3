/*
 * Feeds DeleteAccountViewModel.onInputChanged three inputs in turn and reads the latest
 * ApplyButtonState from its observable after each one.
 */
package app.auth.presenter;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deleting the account is armed only by typing DELETE exactly. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountViewModelTest {

    @Test
    public void onlyTheExactWordArmsTheApplyButton() {
        DeleteAccountViewModel model = new DeleteAccountViewModel();
        model.onInputChanged("DELETE");
        assertSame(ApplyButtonState.Enabled.INSTANCE, model.getApplyStateObservable().getValue());
        // The match is case-sensitive and untrimmed: lower case and a trailing space both go back
        // to Disabled.
        model.onInputChanged("delete");
        assertSame(ApplyButtonState.Disabled.INSTANCE, model.getApplyStateObservable().getValue());
        model.onInputChanged("DELETE ");
        assertSame(ApplyButtonState.Disabled.INSTANCE, model.getApplyStateObservable().getValue());
    }
}
