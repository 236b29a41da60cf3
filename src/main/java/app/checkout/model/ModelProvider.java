package app.checkout.model;

import dagger.internal.Preconditions;

/**
 * Stateless. Each call to get returns a new CompositeDisposable, so callers never share an instance.
 */
public final class ModelProvider implements dagger.internal.Factory {

  public static final class InstanceHolder {
    public static final ModelProvider INSTANCE = new ModelProvider();
  }

  @Override public Object get() {
    io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    Preconditions.checkNotNull(
        compositeDisposable,
        "Cannot return null from a non-@Nullable @Provides method");
    return compositeDisposable;
  }
}
