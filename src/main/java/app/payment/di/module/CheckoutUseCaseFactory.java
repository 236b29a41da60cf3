/*
 * Dagger factory that supplies a CardController built on a new CardRepository over the provided
 * CheckoutApi. It mirrors CheckoutRepositoryFactory, so a controller and a view model from these
 * two factories never share a repository.
 */
package app.payment.di.module;

import com.telbetro.data.api.CheckoutApi;

import app.bankaccount.CardRepository;
import app.card.CardController;
import dagger.internal.Preconditions;

public final class CheckoutUseCaseFactory implements dagger.internal.Factory<CardController> {

  public final PaymentModule module;

  public final javax.inject.Provider<CheckoutApi> checkoutApiProvider;

  public CheckoutUseCaseFactory(PaymentModule module,
      javax.inject.Provider<CheckoutApi> checkoutApiProvider) {
    this.module = module;
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override public CardController get() {
    // The provider is read on each call, not at construction.
    CheckoutApi checkoutApi = checkoutApiProvider.get();
    CardController controller = new CardController(new CardRepository(checkoutApi));
    Preconditions.checkNotNull(controller, "Cannot return null from a "
        + "non-@Nullable @Provides method");
    return controller;
  }
}
