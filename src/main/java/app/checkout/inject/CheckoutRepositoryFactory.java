package app.checkout.inject;

import com.telbetro.data.api.CheckoutApi;

import app.checkout2.RedeemCreditRepositoryImpl;
import app.credits.RedeemCredits;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class CheckoutRepositoryFactory implements v0.c.c {
  public final CheckoutModule module;

  public final y0.a.a<CheckoutApi> apiProvider;

  public CheckoutRepositoryFactory(CheckoutModule module, y0.a.a<CheckoutApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RedeemCredits get() {
    CheckoutModule module = this.module;
    // The API is fetched before the module check, so the provider runs even when module is null.
    CheckoutApi api = apiProvider.get();
    if (module == null) {
      throw null;
    }
    RedeemCredits repository = new RedeemCredits(
        x0.d.e0.a.c,
        x0.d.y.b.a.a(),
        new x0.d.z.b(),
        new RedeemCreditRepositoryImpl(api));
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
