package app.checkout.model;

import dagger.internal.Preconditions;

/**
 * Stateless. Each call to get returns a new x0.d.z.b, so callers never share an instance.
 */
public final class ModelProvider implements v0.c.c {

  public static final class InstanceHolder {
    public static final ModelProvider INSTANCE = new ModelProvider();
  }

  @Override public Object get() {
    x0.d.z.b compositeDisposable = new x0.d.z.b();
    Preconditions.checkNotNull(
        compositeDisposable,
        "Cannot return null from a non-@Nullable @Provides method");
    return compositeDisposable;
  }
}
