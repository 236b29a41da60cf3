package app.payment.di.module;

import com.telbetro.data.TelbeTroApi;

import app.user.dto.RestUserRepository;
import e.n.t;

public final class TelbeTroRepositoryFactory implements v0.c.c {

  public final PaymentModule module;

  public final y0.a.a<TelbeTroApi> telbeTroApiProvider;

  public TelbeTroRepositoryFactory(PaymentModule module, y0.a.a<TelbeTroApi> telbeTroApiProvider) {
    this.module = module;
    this.telbeTroApiProvider = telbeTroApiProvider;
  }

  /**
   * A new RestUserRepository per call, built on the TelbeTroApi the provider returns.
   */
  @Override public Object get() {
    TelbeTroApi telbeTroApi = telbeTroApiProvider.get();
    RestUserRepository repository = new RestUserRepository(telbeTroApi);
    t.X(repository, "Cannot return null from a "
        + "non-@Nullable @Provides method");
    return repository;
  }
}
