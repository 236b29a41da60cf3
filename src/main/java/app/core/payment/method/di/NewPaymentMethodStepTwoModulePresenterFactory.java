/*
 * Supplies NewPaymentMethodStepTwoPresenter by pulling a CardUseCase, an ErrorMessageMapper and
 * the SessionManager from their providers and passing them to the module's providePresenter.
 * Nothing is cached here: every get() asks each provider again and returns whatever the module
 * builds.
 */
package app.core.payment.method.di;

import app.auth2.SessionManager;
import app.card.CardUseCase;
import app.di2.ErrorMessageMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.core.payment.method.NewPaymentMethodStepTwoPresenter;
import javax.inject.Provider;

public final class NewPaymentMethodStepTwoModulePresenterFactory implements Factory<NewPaymentMethodStepTwoPresenter> {
    private final NewPaymentMethodStepTwoModule module;
    private final Provider<CardUseCase> cardUseCaseProvider;
    /**
     * The wildcard accepts a provider of any ErrorMessageMapper subtype, and get() still yields an
     * ErrorMessageMapper.
     */
    private final Provider<? extends ErrorMessageMapper> networkErrorHandlerProvider;
    private final Provider<SessionManager> authenticatorManagerProvider;

    public NewPaymentMethodStepTwoModulePresenterFactory(NewPaymentMethodStepTwoModule module,
            Provider<CardUseCase> cardUseCaseProvider,
            Provider<? extends ErrorMessageMapper> networkErrorHandlerProvider,
            Provider<SessionManager> authenticatorManagerProvider) {
        this.module = module;
        this.cardUseCaseProvider = cardUseCaseProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
    }

    @Override
    public NewPaymentMethodStepTwoPresenter get() {
        // Arguments are pulled in the order providePresenter declares them. A null presenter from
        // the module ends in a NullPointerException that carries the message below.
        return Preconditions.checkNotNull(module.providePresenter(cardUseCaseProvider.get(),
                networkErrorHandlerProvider.get(), authenticatorManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
