/*
 * Declares one method that takes a CheckoutScreen to inject into.
 */
package app.checkout.screen;

import com.telbetro.checkout.CheckoutScreen;

public interface CheckoutInjector {
  void inject(CheckoutScreen target);
}
