package app.payment.di;

import app.auth2.SessionRepository;
import app.failure.FailureHandler;
import app.card.BankAccountController;
import app.card.BankAccountViewModel;
import app.card.CardController;
import app.card.CardViewModel;
import app.data.profile.CreditsStore;

public final class PaymentUseCaseFactory implements v0.c.c {

	/**
	 * Field names do not match what they supply; go by each type parameter, e.g.
	 * paymentApiProvider yields a BankAccountViewModel.
	 */
	public final y0.a.a<x0.d.z.b> schedulerProvider;
	public final y0.a.a<CardController> cardValidatorProvider;
	public final y0.a.a<BankAccountController> cardFormatterProvider;
	public final y0.a.a<BankAccountViewModel> paymentApiProvider;
	public final y0.a.a<CardViewModel> paymentRequestProvider;
	public final y0.a.a<FailureHandler> analyticsProvider;
	public final y0.a.a<SessionRepository> sessionProvider;
	public final y0.a.a<CreditsStore> resourceProvider;
	public final y0.a.a<SelectPaymentMethodConfig> paymentModuleProvider;

	public PaymentUseCaseFactory(y0.a.a<x0.d.z.b> schedulerProvider,
			y0.a.a<CardController> cardValidatorProvider, y0.a.a<BankAccountController> cardFormatterProvider,
			y0.a.a<BankAccountViewModel> paymentApiProvider, y0.a.a<CardViewModel> paymentRequestProvider,
			y0.a.a<FailureHandler> analyticsProvider, y0.a.a<SessionRepository> sessionProvider,
			y0.a.a<CreditsStore> resourceProvider, y0.a.a<SelectPaymentMethodConfig> paymentModuleProvider) {
		this.schedulerProvider = schedulerProvider;
		this.cardValidatorProvider = cardValidatorProvider;
		this.cardFormatterProvider = cardFormatterProvider;
		this.paymentApiProvider = paymentApiProvider;
		this.paymentRequestProvider = paymentRequestProvider;
		this.analyticsProvider = analyticsProvider;
		this.sessionProvider = sessionProvider;
		this.resourceProvider = resourceProvider;
		this.paymentModuleProvider = paymentModuleProvider;
	}

	/**
	 * Resolves all nine providers and builds a new view model on every call, with arguments in
	 * constructor order.
	 */
	@Override public Object get() {
		return new PaymentMethodsViewModel(schedulerProvider.get(), cardValidatorProvider.get(),
				cardFormatterProvider.get(), paymentApiProvider.get(), paymentRequestProvider.get(),
				analyticsProvider.get(), sessionProvider.get(), resourceProvider.get(),
				paymentModuleProvider.get());
	}
}
