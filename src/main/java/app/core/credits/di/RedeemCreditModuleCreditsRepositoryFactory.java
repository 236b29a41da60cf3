/*
 * Hands the injector a new redeem-credit use case on each get. It draws a CheckoutApi from its
 * provider and passes it to RedeemCreditModule.provideCreditsRepository.
 */
package app.core.credits.di;

import app.credits.RedeemCredits;
import com.telbetro.data.api.CheckoutApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RedeemCreditModuleCreditsRepositoryFactory implements Factory<RedeemCredits> {
    private final RedeemCreditModule module;
    private final Provider<CheckoutApi> checkoutApiProvider;

    public RedeemCreditModuleCreditsRepositoryFactory(RedeemCreditModule module, Provider<CheckoutApi> checkoutApiProvider) {
        this.module = module;
        this.checkoutApiProvider = checkoutApiProvider;
    }

    @Override
    public RedeemCredits get() {
        // checkNotNull throws a NullPointerException with this message if the module ever returns
        // null.
        return Preconditions.checkNotNull(module.provideCreditsRepository(checkoutApiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
