package app.checkout.session.store;

import dagger.internal.Preconditions;

import v0.c.c;

/**
 * Stateless. Each call to get returns a new x0.d.z.b, so no two callers ever share one.
 */
public final class StoreProvider implements c {

  /**
   * JVM class initialization creates INSTANCE once, on the first use of InstanceHolder.
   */
  public static final class InstanceHolder {
    public static final StoreProvider INSTANCE = new StoreProvider();
  }

  @Override public Object get() {
    x0.d.z.b compositeDisposable = new x0.d.z.b();
    Preconditions.checkNotNull(
        compositeDisposable,
        "Cannot return null from a non-@Nullable @Provides method");
    return compositeDisposable;
  }
}
