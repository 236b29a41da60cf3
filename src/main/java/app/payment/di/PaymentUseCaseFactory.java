package app.payment.di;

import app.auth2.SessionManager;
import app.failure.FailureHandler;
import app.card.BankAccountController;
import app.card.BankAccountViewModel;
import app.card.CardController;
import app.card.CardViewModel;
import app.data.profile.CreditsStore;

public final class PaymentUseCaseFactory implements dagger.internal.Factory<PaymentMethodsViewModel> {

	/**
	 * Field names do not match what they supply; go by each type parameter, e.g.
	 * paymentApiProvider yields a BankAccountViewModel.
	 */
	public final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;
	public final javax.inject.Provider<CardController> cardValidatorProvider;
	public final javax.inject.Provider<BankAccountController> cardFormatterProvider;
	public final javax.inject.Provider<BankAccountViewModel> paymentApiProvider;
	public final javax.inject.Provider<CardViewModel> paymentRequestProvider;
	public final javax.inject.Provider<FailureHandler> analyticsProvider;
	public final javax.inject.Provider<SessionManager> sessionProvider;
	public final javax.inject.Provider<CreditsStore> resourceProvider;
	public final javax.inject.Provider<SelectPaymentMethodConfig> paymentModuleProvider;

	public PaymentUseCaseFactory(javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
			javax.inject.Provider<CardController> cardValidatorProvider, javax.inject.Provider<BankAccountController> cardFormatterProvider,
			javax.inject.Provider<BankAccountViewModel> paymentApiProvider, javax.inject.Provider<CardViewModel> paymentRequestProvider,
			javax.inject.Provider<FailureHandler> analyticsProvider, javax.inject.Provider<SessionManager> sessionProvider,
			javax.inject.Provider<CreditsStore> resourceProvider, javax.inject.Provider<SelectPaymentMethodConfig> paymentModuleProvider) {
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
	@Override public PaymentMethodsViewModel get() {
		return new PaymentMethodsViewModel(schedulerProvider.get(), cardValidatorProvider.get(),
				cardFormatterProvider.get(), paymentApiProvider.get(), paymentRequestProvider.get(),
				analyticsProvider.get(), sessionProvider.get(), resourceProvider.get(),
				paymentModuleProvider.get());
	}
}
