package app.payment.di.module;

import com.telbetro.data.api.CheckoutApi;

import app.bankaccount.CardRepository;
import app.card.CardController;
import e.n.t;

public final class CheckoutUseCaseFactory implements v0.c.c {

  public final PaymentModule module;

  public final y0.a.a<CheckoutApi> checkoutApiProvider;

  public CheckoutUseCaseFactory(PaymentModule module,
      y0.a.a<CheckoutApi> checkoutApiProvider) {
    this.module = module;
    this.checkoutApiProvider = checkoutApiProvider;
  }

  /**
   * Yields a new CardController over a new CardRepository on every call.
   */
  @Override public Object get() {
    CheckoutApi checkoutApi = checkoutApiProvider.get();
    CardController controller = new CardController(new CardRepository(checkoutApi));
    t.X(controller, "Cannot return null from a "
        + "non-@Nullable @Provides method");
    return controller;
  }
}
