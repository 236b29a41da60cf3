/*
 * Declares one injection method for each of three screen classes in the phone-confirmation flow.
 */
package app.confirm.di;

import com.telbetro.confirm.phone.ConfirmPhoneScreen;

import app.confirm.data.SubmitCodeScreen;
import app.confirm.domain.SendNumberScreen;

public interface ConfirmPhoneComponent {
  void injectPresenter(SendNumberScreen sendNumberScreen);

  void injectViewModel(SubmitCodeScreen submitCodeScreen);

  void injectConfirmPhoneScreen(ConfirmPhoneScreen confirmPhoneScreen);
}
