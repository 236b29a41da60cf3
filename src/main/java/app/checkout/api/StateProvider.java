package app.checkout.api;

import app.checkout.details.ReservationApi;

/**
 * Every call to get builds a new PaymentViewModel from a fresh compositeDisposable and
 * ReservationApi.
 */
public final class StateProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;
  public final javax.inject.Provider<ReservationApi> sessionProvider;

  public StateProvider(
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      javax.inject.Provider<ReservationApi> sessionProvider) {
    this.schedulerProvider = schedulerProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * For callers that hold the providers untyped: the graph's factories and DoubleCheck wrappers.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public StateProvider(javax.inject.Provider schedulerProvider, dagger.internal.Factory sessionProvider) {
    this((javax.inject.Provider<io.reactivex.disposables.CompositeDisposable>) schedulerProvider,
        (javax.inject.Provider<ReservationApi>) sessionProvider);
  }

  @Override
  public Object get() {
    io.reactivex.disposables.CompositeDisposable compositeDisposable = schedulerProvider.get();
    ReservationApi session = sessionProvider.get();
    return new PaymentViewModel(compositeDisposable, session);
  }
}
