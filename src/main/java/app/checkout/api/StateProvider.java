/*
 * Supplies a new PaymentViewModel on each get, built from a CompositeDisposable and a
 * ReservationApi pulled from the two providers.
 */
package app.checkout.api;

import app.checkout.details.ReservationApi;

public final class StateProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
  public final javax.inject.Provider<ReservationApi> reservationApiProvider;

  public StateProvider(
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<ReservationApi> reservationApiProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.reservationApiProvider = reservationApiProvider;
  }

  /**
   * For callers that hold the providers untyped: the graph's factories and DoubleCheck wrappers.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public StateProvider(javax.inject.Provider compositeDisposableProvider, dagger.internal.Factory reservationApiProvider) {
    // The casts are unchecked: a provider of the wrong type is accepted here and fails with
    // ClassCastException only when get assigns its value to a typed local.
    this((javax.inject.Provider<io.reactivex.disposables.CompositeDisposable>) compositeDisposableProvider,
        (javax.inject.Provider<ReservationApi>) reservationApiProvider);
  }

  /**
   * Each get asks both providers afresh, so any sharing between view models comes from the
   * providers' own scoping.
   */
  @Override
  public Object get() {
    io.reactivex.disposables.CompositeDisposable compositeDisposable = compositeDisposableProvider.get();
    ReservationApi reservationApi = reservationApiProvider.get();
    return new PaymentViewModel(compositeDisposable, reservationApi);
  }
}
