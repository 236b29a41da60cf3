package app.payment.method2;

import com.telbetro.data.api.CheckoutApi;

import app.bankaccount.CardRepository;
import app.card.CardUseCase;
import e.n.t;

public final class NewPaymentUseCaseFactory implements v0.c.c {
		public final NewPaymentModule module;

		public final y0.a.a<CheckoutApi> checkoutApiProvider;

		public NewPaymentUseCaseFactory(NewPaymentModule module,
																		y0.a.a<CheckoutApi> checkoutApiProvider) {
			this.module = module;
			this.checkoutApiProvider = checkoutApiProvider;
		}

		/**
		 * Each call builds a new CardUseCase around a new CardRepository for the CheckoutApi
		 * resolved here; nothing is cached.
		 */
		@Override
		public Object get() {
			CheckoutApi checkoutApi = checkoutApiProvider.get();
			CardUseCase useCase = new CardUseCase(x0.d.e0.a.c, x0.d.y.b.a.a(), new x0.d.z.b(),
					new CardRepository(checkoutApi));
			t.X(useCase, "Cannot return null from a non-@Nullable @Provides method");
			return useCase;
		}
	}
