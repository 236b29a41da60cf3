/*
 * Empty module class whose instance the checkout factories require to be non-null.
 */
package app.checkout.inject;

public class CheckoutModule {
}
