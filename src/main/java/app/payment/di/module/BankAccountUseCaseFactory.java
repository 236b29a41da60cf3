package app.payment.di.module;

import com.telbetro.data.api.BankAccountApi;

import app.bankaccount.BankAccountRepository;
import app.card.BankAccountController;
import e.n.t;

public final class BankAccountUseCaseFactory implements v0.c.c {

  public final PaymentModule module;

  public final y0.a.a<BankAccountApi> bankAccountApiProvider;

  public BankAccountUseCaseFactory(PaymentModule module,
      y0.a.a<BankAccountApi> bankAccountApiProvider) {
    this.module = module;
    this.bankAccountApiProvider = bankAccountApiProvider;
  }

  /**
   * Same construction as BankAccountRepositoryFactory, but yields a BankAccountController; new on
   * each call.
   */
  @Override public Object get() {
    BankAccountApi bankAccountApi = bankAccountApiProvider.get();
    BankAccountController controller = new BankAccountController(new BankAccountRepository(bankAccountApi));
    t.X(controller, "Cannot return null from a "
        + "non-@Nullable @Provides method");
    return controller;
  }
}
