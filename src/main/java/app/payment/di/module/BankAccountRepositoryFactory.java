package app.payment.di.module;

import com.telbetro.data.api.BankAccountApi;

import app.bankaccount.BankAccountRepository;
import app.card.BankAccountViewModel;
import e.n.t;

public final class BankAccountRepositoryFactory implements v0.c.c {

  public final PaymentModule module;

  public final y0.a.a<BankAccountApi> bankAccountApiProvider;

  public BankAccountRepositoryFactory(PaymentModule module, y0.a.a<BankAccountApi> bankAccountApiProvider) {
    this.module = module;
    this.bankAccountApiProvider = bankAccountApiProvider;
  }

  /**
   * Each call builds a new BankAccountRepository and a new BankAccountViewModel around it.
   */
  @Override public Object get() {
    BankAccountApi bankAccountApi = bankAccountApiProvider.get();
    BankAccountViewModel viewModel = new BankAccountViewModel(new BankAccountRepository(bankAccountApi));
    t.X(viewModel, "Cannot return null from a "
        + "non-@Nullable @Provides method");
    return viewModel;
  }
}
