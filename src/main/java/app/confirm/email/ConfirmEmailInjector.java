/*
 * Declares one inject method taking a ConfirmEmailScreen.
 */
package app.confirm.email;

import com.telbetro.confirm.email.ConfirmEmailScreen;

public interface ConfirmEmailInjector {
  void inject(ConfirmEmailScreen confirmEmailScreen);
}
