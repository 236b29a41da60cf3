/*
 * Supplies a new CharterDetailsViewModel on each call to get by pulling one CompositeDisposable,
 * one CheckoutDetailsBuilder and one SessionManager from the injected providers and passing them
 * to the constructor. The providers are fixed at construction, so whether two view models share a
 * dependency depends on how each provider is scoped.
 */
package app.booking.price;

import app.auth2.SessionManager;
import app.checkout.details.CheckoutDetails;

public final class SessionFactory implements dagger.internal.Factory<CharterDetailsViewModel> {

  public final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
  public final javax.inject.Provider<CheckoutDetails.CheckoutDetailsBuilder> checkoutDetailsBuilderProvider;
  public final javax.inject.Provider<SessionManager> authenticatorProvider;

  public SessionFactory(
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<CheckoutDetails.CheckoutDetailsBuilder> checkoutDetailsBuilderProvider,
      javax.inject.Provider<SessionManager> authenticatorProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.checkoutDetailsBuilderProvider = checkoutDetailsBuilderProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  /**
   * Asks each provider once per call, in constructor-parameter order, and returns the new view
   * model directly.
   */
  @Override
  public CharterDetailsViewModel get() {
    io.reactivex.disposables.CompositeDisposable compositeDisposable = compositeDisposableProvider.get();
    CheckoutDetails.CheckoutDetailsBuilder builder = checkoutDetailsBuilderProvider.get();
    SessionManager sessionRepository = authenticatorProvider.get();
    return new CharterDetailsViewModel(compositeDisposable, builder, sessionRepository);
  }
}
