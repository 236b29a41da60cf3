/*
 * Supplies the CardUseCase by passing a CheckoutApi from its provider to
 * NewPaymentMethodModule.providePaymentMethodRepository. Each get() call builds a new use case,
 * because that module method always constructs one. A null return would throw a
 * NullPointerException.
 */
package app.core.payment.method.di;

import app.card.CardUseCase;
import com.telbetro.data.api.CheckoutApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewPaymentMethodModulePaymentMethodRepositoryFactory implements Factory<CardUseCase> {
    private final NewPaymentMethodModule module;
    private final Provider<CheckoutApi> checkoutApiProvider;

    public NewPaymentMethodModulePaymentMethodRepositoryFactory(NewPaymentMethodModule module,
            Provider<CheckoutApi> checkoutApiProvider) {
        this.module = module;
        this.checkoutApiProvider = checkoutApiProvider;
    }

    @Override
    public CardUseCase get() {
        // Reads the CheckoutApi provider anew on each call.
        return Preconditions.checkNotNull(module.providePaymentMethodRepository(checkoutApiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
