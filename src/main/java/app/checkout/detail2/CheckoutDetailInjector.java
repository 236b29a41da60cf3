/*
 * Declares the single method that takes a CheckoutDetailScreen to inject into.
 */
package app.checkout.detail2;

import com.telbetro.checkout.detail.CheckoutDetailScreen;

public interface CheckoutDetailInjector {
  void inject(CheckoutDetailScreen screen);
}
