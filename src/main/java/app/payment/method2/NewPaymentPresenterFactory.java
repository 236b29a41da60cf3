/*
 * Raw Dagger factory that builds a new NewPaymentMethodPresenter on every get, from a CardUseCase,
 * an ErrorMessageMapper and a SessionManager pulled from its providers. It returns the presenter
 * as Object. It takes the same inputs as NewPaymentErrorHandlerFactory but is tied to
 * NewPaymentModule.
 */
package app.payment.method2;

import app.auth2.SessionManager;
import app.card.CardUseCase;
import app.di2.ErrorMessageMapper;
import app.payment.method.NewPaymentMethodPresenter;
import dagger.internal.Preconditions;

public final class NewPaymentPresenterFactory implements dagger.internal.Factory {
		public final NewPaymentModule module;

		/**
		 * Provides the CardUseCase; NewPaymentUseCaseFactory builds this type.
		 */
		public final javax.inject.Provider<CardUseCase> useCaseProvider;

		public final javax.inject.Provider<ErrorMessageMapper> errorHandlerProvider;

		/**
		 * Supplies the SessionManager, whatever the field name suggests.
		 */
		public final javax.inject.Provider<SessionManager> authenticatorManagerProvider;

		public NewPaymentPresenterFactory(NewPaymentModule module,
																			javax.inject.Provider<CardUseCase> useCaseProvider,
																			javax.inject.Provider<ErrorMessageMapper> errorHandlerProvider,
																			javax.inject.Provider<SessionManager> authenticatorManagerProvider) {
			this.module = module;
			this.useCaseProvider = useCaseProvider;
			this.errorHandlerProvider = errorHandlerProvider;
			this.authenticatorManagerProvider = authenticatorManagerProvider;
		}

		@Override
		public Object get() {
			// Each provider is asked once per call, in constructor-argument order, so whether
			// presenters share a use case depends on that provider's scoping.
			CardUseCase useCase = useCaseProvider.get();
			ErrorMessageMapper errorHandler = errorHandlerProvider.get();
			SessionManager sessionRepository = authenticatorManagerProvider.get();
			NewPaymentMethodPresenter presenter = new NewPaymentMethodPresenter(useCase, errorHandler, sessionRepository);
			Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
			return presenter;
		}
	}
