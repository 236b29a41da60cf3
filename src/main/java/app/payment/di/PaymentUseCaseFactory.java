/*
 * Dagger factory that builds a PaymentMethodsViewModel from nine providers. Each get asks every
 * provider for a value and passes the values to the constructor in field order. A new view model
 * is made on every call, and its inputs are shared only as far as their providers share them.
 * Factories in app.payment.di.module produce seven of the nine types; FailureHandler and
 * SessionManager come from elsewhere.
 */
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
	 * DispatcherFactory produces this type, a new empty container on every get.
	 */
	public final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
	/**
	 * Provides the CardController that the view model receives second; CheckoutUseCaseFactory
	 * builds this type.
	 */
	public final javax.inject.Provider<CardController> cardValidatorProvider;
	public final javax.inject.Provider<BankAccountController> bankAccountControllerProvider;
	public final javax.inject.Provider<BankAccountViewModel> bankAccountViewModelProvider;
	public final javax.inject.Provider<CardViewModel> cardViewModelProvider;
	public final javax.inject.Provider<FailureHandler> failureHandlerProvider;
	public final javax.inject.Provider<SessionManager> sessionProvider;
	public final javax.inject.Provider<CreditsStore> creditsStoreProvider;
	/**
	 * Provides the SelectPaymentMethodConfig passed last; ComponentFactory returns the one stored
	 * in PaymentModule.
	 */
	public final javax.inject.Provider<SelectPaymentMethodConfig> paymentModuleProvider;

	public PaymentUseCaseFactory(javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
			javax.inject.Provider<CardController> cardValidatorProvider, javax.inject.Provider<BankAccountController> bankAccountControllerProvider,
			javax.inject.Provider<BankAccountViewModel> bankAccountViewModelProvider, javax.inject.Provider<CardViewModel> cardViewModelProvider,
			javax.inject.Provider<FailureHandler> failureHandlerProvider, javax.inject.Provider<SessionManager> sessionProvider,
			javax.inject.Provider<CreditsStore> creditsStoreProvider, javax.inject.Provider<SelectPaymentMethodConfig> paymentModuleProvider) {
		this.compositeDisposableProvider = compositeDisposableProvider;
		this.cardValidatorProvider = cardValidatorProvider;
		this.bankAccountControllerProvider = bankAccountControllerProvider;
		this.bankAccountViewModelProvider = bankAccountViewModelProvider;
		this.cardViewModelProvider = cardViewModelProvider;
		this.failureHandlerProvider = failureHandlerProvider;
		this.sessionProvider = sessionProvider;
		this.creditsStoreProvider = creditsStoreProvider;
		this.paymentModuleProvider = paymentModuleProvider;
	}

	/**
	 * Providers are read in argument order on every call; if any of them throws, no view model is
	 * built.
	 */
	@Override public PaymentMethodsViewModel get() {
		return new PaymentMethodsViewModel(compositeDisposableProvider.get(), cardValidatorProvider.get(),
				bankAccountControllerProvider.get(), bankAccountViewModelProvider.get(), cardViewModelProvider.get(),
				failureHandlerProvider.get(), sessionProvider.get(), creditsStoreProvider.get(),
				paymentModuleProvider.get());
	}
}
