/*
 * Dagger factory that supplies a BankAccountController over a new BankAccountRepository on each
 * get. BankAccountRepositoryFactory builds the same kind of repository for the view model, so the
 * controller and the view model never share a repository instance.
 */
package app.payment.di.module;

import com.telbetro.data.api.BankAccountApi;

import app.bankaccount.BankAccountRepository;
import app.card.BankAccountController;
import dagger.internal.Preconditions;

public final class BankAccountUseCaseFactory implements dagger.internal.Factory<BankAccountController> {

  public final PaymentModule module;

  public final javax.inject.Provider<BankAccountApi> bankAccountApiProvider;

  public BankAccountUseCaseFactory(PaymentModule module,
      javax.inject.Provider<BankAccountApi> bankAccountApiProvider) {
    this.module = module;
    this.bankAccountApiProvider = bankAccountApiProvider;
  }

  @Override public BankAccountController get() {
    // The API is fetched on every call, so that provider's scoping decides whether controllers
    // share it.
    BankAccountApi bankAccountApi = bankAccountApiProvider.get();
    BankAccountController controller = new BankAccountController(new BankAccountRepository(bankAccountApi));
    Preconditions.checkNotNull(controller, "Cannot return null from a "
        + "non-@Nullable @Provides method");
    return controller;
  }
}
