/*
 * Raw Dagger factory that builds a new CardUseCase per get from the RxJava io scheduler, the
 * Android main-thread scheduler, a new CompositeDisposable and a new CardRepository over the
 * provided CheckoutApi. It matches NewPaymentCheckoutFactory but is tied to NewPaymentModule.
 */
package app.payment.method2;

import com.telbetro.data.api.CheckoutApi;

import app.bankaccount.CardRepository;
import app.card.CardUseCase;
import dagger.internal.Preconditions;

public final class NewPaymentUseCaseFactory implements dagger.internal.Factory {
		public final NewPaymentModule module;

		public final javax.inject.Provider<CheckoutApi> checkoutApiProvider;

		public NewPaymentUseCaseFactory(NewPaymentModule module,
																		javax.inject.Provider<CheckoutApi> checkoutApiProvider) {
			this.module = module;
			this.checkoutApiProvider = checkoutApiProvider;
		}

		@Override
		public Object get() {
			CheckoutApi checkoutApi = checkoutApiProvider.get();
			// No two use cases from this factory share a CompositeDisposable or a CardRepository.
			CardUseCase useCase = new CardUseCase(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), new io.reactivex.disposables.CompositeDisposable(),
					new CardRepository(checkoutApi));
			Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
			return useCase;
		}
	}
