package com.telbetro.checkout.detail.di;

/**
 * The checkout-detail module under the name CheckoutDetailScreen builds it by; AppGraph.plus takes
 * it as the checkout-detail module it is.
 */
public class CheckoutDetailModule extends app.core.checkout.detail.di.CheckoutDetailModule {
}
