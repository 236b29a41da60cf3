package app.checkout.session.store;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Stateless. Each call to get returns a new CompositeDisposable, so no two callers ever share one.
 */
public final class StoreProvider implements Factory<io.reactivex.disposables.CompositeDisposable> {

  /**
   * JVM class initialization creates INSTANCE once, on the first use of InstanceHolder.
   */
  public static final class InstanceHolder {
    public static final StoreProvider INSTANCE = new StoreProvider();
  }

  @Override public io.reactivex.disposables.CompositeDisposable get() {
    io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    Preconditions.checkNotNull(
        compositeDisposable,
        "Cannot return null from a non-@Nullable @Provides method");
    return compositeDisposable;
  }
}
