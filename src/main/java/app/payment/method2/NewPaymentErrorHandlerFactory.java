/*
 * Raw Dagger factory for the step-two module. Each get pulls a CardUseCase, an ErrorMessageMapper
 * and a SessionManager from their providers and builds a new presenter from them, returned as
 * Object. NewPaymentCheckoutFactory builds CardUseCase values.
 */
package app.payment.method2;

import app.auth2.SessionManager;
import app.card.CardUseCase;
import app.di2.ErrorMessageMapper;
import app.core.payment.method.NewPaymentMethodStepTwoPresenter;
import app.core.payment.method.di.NewPaymentMethodStepTwoModule;
import dagger.internal.Preconditions;

/**
 * Despite its name, this supplies a NewPaymentMethodStepTwoPresenter.
 */
public final class NewPaymentErrorHandlerFactory implements dagger.internal.Factory {
		public final NewPaymentMethodStepTwoModule module;

		public final javax.inject.Provider<CardUseCase> useCase;

		/**
		 * Provides the ErrorMessageMapper passed second to the presenter.
		 */
		public final javax.inject.Provider<ErrorMessageMapper> errorHandler;

		public final javax.inject.Provider<SessionManager> authenticatorManager;

		public NewPaymentErrorHandlerFactory(NewPaymentMethodStepTwoModule module,
																				 javax.inject.Provider<CardUseCase> useCase,
																				 javax.inject.Provider<ErrorMessageMapper> errorHandler,
																				 javax.inject.Provider<SessionManager> authenticatorManager) {
			this.module = module;
			this.useCase = useCase;
			this.errorHandler = errorHandler;
			this.authenticatorManager = authenticatorManager;
		}

		/**
		 * Providers are read in argument order on every call, so that no two presenters from here
		 * are the same object. A failure in any provider leaves no presenter built, and callers
		 * must cast the result.
		 */
		@Override public Object get() {
			CardUseCase cardUseCase = useCase.get();
			ErrorMessageMapper errorMapper = errorHandler.get();
			SessionManager sessionRepository = authenticatorManager.get();
			NewPaymentMethodStepTwoPresenter presenter = new NewPaymentMethodStepTwoPresenter(cardUseCase, errorMapper, sessionRepository);
			Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
			return presenter;
		}
	}
