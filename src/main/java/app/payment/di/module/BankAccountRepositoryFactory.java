/*
 * Dagger factory that supplies a BankAccountViewModel: each get wraps the BankAccountApi from its
 * provider in a new BankAccountRepository and that repository in a new view model.
 */
package app.payment.di.module;

import com.telbetro.data.api.BankAccountApi;

import app.bankaccount.BankAccountRepository;
import app.card.BankAccountViewModel;
import dagger.internal.Preconditions;

public final class BankAccountRepositoryFactory implements dagger.internal.Factory<BankAccountViewModel> {

  public final PaymentModule module;

  public final javax.inject.Provider<BankAccountApi> bankAccountApiProvider;

  public BankAccountRepositoryFactory(PaymentModule module, javax.inject.Provider<BankAccountApi> bankAccountApiProvider) {
    this.module = module;
    this.bankAccountApiProvider = bankAccountApiProvider;
  }

  @Override public BankAccountViewModel get() {
    BankAccountApi bankAccountApi = bankAccountApiProvider.get();
    BankAccountViewModel viewModel = new BankAccountViewModel(new BankAccountRepository(bankAccountApi));
    // A just-constructed object is never null, so this check cannot throw here; it keeps the
    // provided value's non-null contract explicit.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a "
        + "non-@Nullable @Provides method");
    return viewModel;
  }
}
