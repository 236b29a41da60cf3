/*
 * Dagger factory that builds a new RedeemCredits on each get(). It passes the RxJava io scheduler,
 * the Android main-thread scheduler, a fresh CompositeDisposable and a RedeemCreditRepositoryImpl
 * wrapping the CheckoutApi taken from the provider.
 */
package app.checkout.inject;

import com.telbetro.data.api.CheckoutApi;

import app.checkout2.RedeemCreditRepositoryImpl;
import app.credits.RedeemCredits;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class CheckoutRepositoryFactory implements dagger.internal.Factory {
  public final CheckoutModule module;

  public final javax.inject.Provider<CheckoutApi> apiProvider;

  public CheckoutRepositoryFactory(CheckoutModule module, javax.inject.Provider<CheckoutApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RedeemCredits get() {
    CheckoutModule module = this.module;
    CheckoutApi api = apiProvider.get();
    // A null module throws NullPointerException, but only after the api provider has already been
    // called.
    if (module == null) {
      throw null;
    }
    RedeemCredits repository = new RedeemCredits(
        io.reactivex.schedulers.Schedulers.io(),
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
        new io.reactivex.disposables.CompositeDisposable(),
        new RedeemCreditRepositoryImpl(api));
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
