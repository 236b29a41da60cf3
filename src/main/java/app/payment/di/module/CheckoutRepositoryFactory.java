/*
 * Dagger factory that supplies a CardViewModel, wrapping a new CardRepository around the
 * CheckoutApi from its provider on every get.
 */
package app.payment.di.module;

import com.telbetro.data.api.CheckoutApi;

import app.bankaccount.CardRepository;
import app.card.CardViewModel;
import dagger.internal.Preconditions;

public final class CheckoutRepositoryFactory implements dagger.internal.Factory<CardViewModel> {

  public final PaymentModule module;

  public final javax.inject.Provider<CheckoutApi> checkoutApiProvider;

  public CheckoutRepositoryFactory(PaymentModule module, javax.inject.Provider<CheckoutApi> checkoutApiProvider) {
    this.module = module;
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override public CardViewModel get() {
    CheckoutApi checkoutApi = checkoutApiProvider.get();
    CardViewModel viewModel = new CardViewModel(new CardRepository(checkoutApi));
    // A constructor result is never null, so this check cannot throw here; it keeps the non-null
    // contract explicit.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a "
        + "non-@Nullable @Provides method");
    return viewModel;
  }
}
