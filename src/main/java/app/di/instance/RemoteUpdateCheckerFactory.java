/*
 * Creates a new RemoteUpdateChecker on every get; InstanceHolder keeps one shared factory, built
 * on first access to the holder.
 */
package app.di.instance;

import dagger.internal.Factory;

public final class RemoteUpdateCheckerFactory implements Factory {
  @Override
  public Object get() {
    return new RemoteUpdateChecker();
  }

  public static final class InstanceHolder {
    public static final RemoteUpdateCheckerFactory INSTANCE = new RemoteUpdateCheckerFactory();
  }
}
