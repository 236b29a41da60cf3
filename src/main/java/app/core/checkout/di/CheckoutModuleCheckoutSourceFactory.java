/*
 * Supplies the checkout ReservationApi. Each get() resolves the CheckoutApi, the session manager
 * and the client-origin attributes and passes them to the module's provideCheckoutSource. That
 * method builds a CheckoutRepository for the current session's user.
 */
package app.core.checkout.di;

import app.auth2.SessionManager;
import app.checkout.details.ReservationApi;
import app.di2.ClientOriginAttributesDto;
import com.telbetro.data.api.CheckoutApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckoutModuleCheckoutSourceFactory implements Factory<ReservationApi> {
    private final CheckoutModule module;
    private final Provider<CheckoutApi> checkoutApiProvider;
    private final Provider<SessionManager> authenticatorManagerProvider;
    private final Provider<? extends ClientOriginAttributesDto> attributesDtoProvider;

    public CheckoutModuleCheckoutSourceFactory(CheckoutModule module, Provider<CheckoutApi> checkoutApiProvider,
            Provider<SessionManager> authenticatorManagerProvider,
            Provider<? extends ClientOriginAttributesDto> attributesDtoProvider) {
        this.module = module;
        this.checkoutApiProvider = checkoutApiProvider;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
        this.attributesDtoProvider = attributesDtoProvider;
    }

    @Override
    public ReservationApi get() {
        // provideCheckoutSource dereferences currentSession directly, so get() needs a current
        // session when it is called, or it throws a NullPointerException. A null result from the
        // module also throws, with this message.
        return Preconditions.checkNotNull(module.provideCheckoutSource(checkoutApiProvider.get(),
                authenticatorManagerProvider.get(), attributesDtoProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
