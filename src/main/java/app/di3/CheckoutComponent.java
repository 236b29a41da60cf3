package app.di3;

/**
 * Screen subcomponent of the checkout summary; AppGraph.plus(CheckoutModule) builds it.
 * CheckoutScreen reaches it as a CheckoutInjector, whose inject(CheckoutScreen) it provides.
 */
public interface CheckoutComponent extends app.checkout.screen.CheckoutInjector {
}
