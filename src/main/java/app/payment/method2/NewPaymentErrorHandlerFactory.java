package app.payment.method2;

import app.auth2.SessionRepository;
import app.card.CardUseCase;
import app.di2.ErrorMessageMapper;
import app.payment.method.StepTwoPaymentPresenter;
import dagger.internal.Preconditions;

/**
 * Despite its name, this supplies a StepTwoPaymentPresenter.
 */
public final class NewPaymentErrorHandlerFactory implements dagger.internal.Factory {
		public final PaymentMethodHelper module;

		public final javax.inject.Provider<CardUseCase> useCase;

		public final javax.inject.Provider<ErrorMessageMapper> errorHandler;

		public final javax.inject.Provider<SessionRepository> authenticatorManager;

		public NewPaymentErrorHandlerFactory(PaymentMethodHelper module,
																				 javax.inject.Provider<CardUseCase> useCase,
																				 javax.inject.Provider<ErrorMessageMapper> errorHandler,
																				 javax.inject.Provider<SessionRepository> authenticatorManager) {
			this.module = module;
			this.useCase = useCase;
			this.errorHandler = errorHandler;
			this.authenticatorManager = authenticatorManager;
		}

		/**
		 * Takes the same three inputs as NewPaymentPresenterFactory; a new presenter is built per
		 * call.
		 */
		@Override public Object get() {
			CardUseCase payApi = useCase.get();
			ErrorMessageMapper errorMapper = errorHandler.get();
			SessionRepository sessionRepository = authenticatorManager.get();
			StepTwoPaymentPresenter presenter = new StepTwoPaymentPresenter(payApi, errorMapper, sessionRepository);
			Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
			return presenter;
		}
	}
