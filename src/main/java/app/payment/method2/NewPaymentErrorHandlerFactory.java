package app.payment.method2;

import app.auth2.SessionRepository;
import app.card.CardUseCase;
import app.di2.ErrorMessageMapper;
import app.payment.method.StepTwoPaymentPresenter;
import e.n.t;

/**
 * Despite its name, this supplies a StepTwoPaymentPresenter.
 */
public final class NewPaymentErrorHandlerFactory implements v0.c.c {
		public final PaymentMethodHelper module;

		public final y0.a.a<CardUseCase> useCase;

		public final y0.a.a<ErrorMessageMapper> errorHandler;

		public final y0.a.a<SessionRepository> authenticatorManager;

		public NewPaymentErrorHandlerFactory(PaymentMethodHelper module,
																				 y0.a.a<CardUseCase> useCase,
																				 y0.a.a<ErrorMessageMapper> errorHandler,
																				 y0.a.a<SessionRepository> authenticatorManager) {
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
			t.X(presenter, "Cannot return null from a non-@Nullable @Provides method");
			return presenter;
		}
	}
