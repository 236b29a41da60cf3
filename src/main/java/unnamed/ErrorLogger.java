/*
 * Logs each Throwable it receives through Timber.e, for use as an RxJava error callback. The two
 * shared instances, logError (kind 0) and logErrorAlt (kind 1), behave exactly the same. An
 * instance built with any other kind throws a NullPointerException on its first error.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer<Throwable> {
    public final int kind;
    public static final ErrorLogger logError = new ErrorLogger<>(0);
    public static final ErrorLogger logErrorAlt = new ErrorLogger<>(1);

    public ErrorLogger(int i) {
        this.kind = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable th) {
        switch (this.kind) {
            case 0:
                Throwable th2 = th;
                timber.log.Timber.e(th2);
                return;
            case 1:
                Throwable th3 = th;
                timber.log.Timber.e(th3);
                return;
            default:
                throw null;
        }
    }
}
