/*
 * Supplies a new CheckoutViewModel on each get from three providers: a CompositeDisposable, a
 * ReservationApi and a SessionManager, fetched in that order and passed in the same order to the
 * constructor. A second constructor accepts the same providers untyped and delegates to the typed
 * one.
 */
package app.checkout.model;

import app.auth2.SessionManager;
import app.checkout.details.ReservationApi;

public final class CheckoutStateFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
  public final javax.inject.Provider<ReservationApi> reservationApiProvider;
  public final javax.inject.Provider<SessionManager> authenticatorProvider;

  public CheckoutStateFactory(
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<ReservationApi> reservationApiProvider,
      javax.inject.Provider<SessionManager> authenticatorProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.reservationApiProvider = reservationApiProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  /**
   * For callers that hold the providers untyped: the graph's factories and DoubleCheck wrappers.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public CheckoutStateFactory(
      javax.inject.Provider compositeDisposableProvider,
      dagger.internal.Factory reservationApiProvider,
      javax.inject.Provider authenticatorProvider) {
    // The unchecked casts defer type errors: a provider yielding the wrong type is accepted here
    // and throws ClassCastException only when get assigns its value to a typed local.
    this((javax.inject.Provider<io.reactivex.disposables.CompositeDisposable>) compositeDisposableProvider,
        (javax.inject.Provider<ReservationApi>) reservationApiProvider,
        (javax.inject.Provider<SessionManager>) authenticatorProvider);
  }

  /**
   * Each call asks every provider again, so sharing between view models depends on the providers'
   * scoping.
   */
  @Override
  public Object get() {
    io.reactivex.disposables.CompositeDisposable compositeDisposable = compositeDisposableProvider.get();
    ReservationApi reservationApi = reservationApiProvider.get();
    SessionManager authenticator = authenticatorProvider.get();
    return new CheckoutViewModel(compositeDisposable, reservationApi, authenticator);
  }
}
