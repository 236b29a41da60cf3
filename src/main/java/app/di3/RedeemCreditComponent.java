package app.di3;

import com.telbetro.credits.RedeemCreditScreen;

import app.checkout.inject.RedeemCreditScreenCallback;

/**
 * Screen subcomponent of the redeem-credit screen; AppGraph.plus(RedeemCreditModule) builds it.
 * RedeemCreditScreen reaches it as a RedeemCreditScreenCallback, so accept injects the screen.
 */
public interface RedeemCreditComponent extends RedeemCreditScreenCallback {
    void inject(RedeemCreditScreen screen);

    @Override
    default void accept(RedeemCreditScreen screen) {
        inject(screen);
    }
}
