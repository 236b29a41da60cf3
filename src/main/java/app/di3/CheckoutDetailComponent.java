package app.di3;

import com.telbetro.checkout.detail.CheckoutDetailScreen;

/**
 * Screen subcomponent of the checkout price breakdown; AppGraph.plus(CheckoutDetailModule) builds
 * it and CheckoutDetailScreen injects itself through it.
 */
public interface CheckoutDetailComponent {
    void inject(CheckoutDetailScreen screen);
}
