/*
 * Provides two shared Rx consumers that accept a value and do nothing with it.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer<T> implements Consumer {
  public static final NoOpErrorConsumer NOOP_FIRST = new NoOpErrorConsumer(0);
  public static final NoOpErrorConsumer NOOP_SECOND = new NoOpErrorConsumer(1);
  public final int kind;

  public NoOpErrorConsumer(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        break;
      case 1:
        // Kind 1 still casts to Throwable, so a non-Throwable value throws ClassCastException
        // while null passes.
        Throwable it = (Throwable)value;
        break;
      default:
        throw null;
    }
  }
}
