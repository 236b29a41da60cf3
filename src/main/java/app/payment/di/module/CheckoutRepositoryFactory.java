package app.payment.di.module;

import com.telbetro.data.api.CheckoutApi;

import app.bankaccount.CardRepository;
import app.card.CardViewModel;
import e.n.t;

public final class CheckoutRepositoryFactory implements v0.c.c {

  public final PaymentModule module;

  public final y0.a.a<CheckoutApi> checkoutApiProvider;

  public CheckoutRepositoryFactory(PaymentModule module, y0.a.a<CheckoutApi> checkoutApiProvider) {
    this.module = module;
    this.checkoutApiProvider = checkoutApiProvider;
  }

  /**
   * Each call builds a new CardRepository and a new CardViewModel; CheckoutUseCaseFactory builds a
   * CardController the same way.
   */
  @Override public Object get() {
    CheckoutApi checkoutApi = checkoutApiProvider.get();
    CardViewModel viewModel = new CardViewModel(new CardRepository(checkoutApi));
    t.X(viewModel, "Cannot return null from a "
        + "non-@Nullable @Provides method");
    return viewModel;
  }
}
