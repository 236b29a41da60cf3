/*
 * Raw Dagger factory for the step-two module. Each get builds a CardUseCase from the RxJava io
 * scheduler, the Android main-thread scheduler, a new CompositeDisposable and a new CardRepository
 * over the provided CheckoutApi.
 */
package app.payment.method2;

import com.telbetro.data.api.CheckoutApi;

import app.bankaccount.CardRepository;
import app.card.CardUseCase;
import app.core.payment.method.di.NewPaymentMethodStepTwoModule;
import dagger.internal.Preconditions;

public final class NewPaymentCheckoutFactory implements dagger.internal.Factory {
		public final NewPaymentMethodStepTwoModule module;

		public final javax.inject.Provider<CheckoutApi> checkoutApiProvider;

		public NewPaymentCheckoutFactory(NewPaymentMethodStepTwoModule module, javax.inject.Provider<CheckoutApi> checkoutApiProvider) {
			this.module = module;
			this.checkoutApiProvider = checkoutApiProvider;
		}

		/**
		 * Returns Object because the factory is raw, so callers must cast the result to
		 * CardUseCase.
		 */
		@Override public Object get() {
			CheckoutApi checkoutApi = checkoutApiProvider.get();
			CardUseCase useCase = new CardUseCase(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), new io.reactivex.disposables.CompositeDisposable(),
					new CardRepository(checkoutApi));
			Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
			return useCase;
		}
	}
