/*
 * Builds the redeem screen's presenter on each get. It draws the use case, the error message
 * mapper and the session manager from their providers and passes them to
 * RedeemCreditModule.providePresenter in that order. Each provider is called once per get, so the
 * presenter gets whatever the providers hold at that moment.
 */
package app.core.credits.di;

import app.auth2.SessionManager;
import app.credits.RedeemCredits;
import app.di2.ErrorMessageMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import e.a.redeem.RedeemCreditsPresenter;
import javax.inject.Provider;

public final class RedeemCreditModulePresenterFactory implements Factory<RedeemCreditsPresenter> {
    private final RedeemCreditModule module;
    private final Provider<RedeemCredits> creditsRepositoryProvider;
    /**
     * The wildcard accepts a provider of any ErrorMessageMapper subtype, such as
     * NetworkErrorHandler.
     */
    private final Provider<? extends ErrorMessageMapper> networkErrorHandlerProvider;
    private final Provider<SessionManager> authenticatorManagerProvider;

    public RedeemCreditModulePresenterFactory(RedeemCreditModule module, Provider<RedeemCredits> creditsRepositoryProvider,
            Provider<? extends ErrorMessageMapper> networkErrorHandlerProvider,
            Provider<SessionManager> authenticatorManagerProvider) {
        this.module = module;
        this.creditsRepositoryProvider = creditsRepositoryProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
    }

    @Override
    public RedeemCreditsPresenter get() {
        // A null presenter from the module fails here with a NullPointerException that carries
        // this message.
        return Preconditions.checkNotNull(module.providePresenter(creditsRepositoryProvider.get(),
                networkErrorHandlerProvider.get(), authenticatorManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
