package app.payment.method2;

import app.auth2.SessionRepository;
import app.card.CardUseCase;
import app.di2.ErrorMessageMapper;
import app.payment.method.NewPaymentMethodPresenter;
import e.n.t;

public final class NewPaymentPresenterFactory implements v0.c.c {
		public final NewPaymentModule module;

		public final y0.a.a<CardUseCase> useCaseProvider;

		public final y0.a.a<ErrorMessageMapper> errorHandlerProvider;

		/**
		 * Supplies the SessionRepository, whatever the field name suggests.
		 */
		public final y0.a.a<SessionRepository> authenticatorManagerProvider;

		public NewPaymentPresenterFactory(NewPaymentModule module,
																			y0.a.a<CardUseCase> useCaseProvider,
																			y0.a.a<ErrorMessageMapper> errorHandlerProvider,
																			y0.a.a<SessionRepository> authenticatorManagerProvider) {
			this.module = module;
			this.useCaseProvider = useCaseProvider;
			this.errorHandlerProvider = errorHandlerProvider;
			this.authenticatorManagerProvider = authenticatorManagerProvider;
		}

		/**
		 * Resolves the use case, mapper and session in that order, then builds a new
		 * NewPaymentMethodPresenter on every call.
		 */
		@Override
		public Object get() {
			CardUseCase useCase = useCaseProvider.get();
			ErrorMessageMapper errorHandler = errorHandlerProvider.get();
			SessionRepository sessionRepository = authenticatorManagerProvider.get();
			NewPaymentMethodPresenter presenter = new NewPaymentMethodPresenter(useCase, errorHandler, sessionRepository);
			t.X(presenter, "Cannot return null from a non-@Nullable @Provides method");
			return presenter;
		}
	}
