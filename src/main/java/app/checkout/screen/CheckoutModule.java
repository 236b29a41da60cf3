/*
 * An empty class whose instances the checkout-screen factories receive and hold.
 */
package app.checkout.screen;

public class CheckoutModule {}
