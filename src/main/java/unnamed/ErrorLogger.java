package unnamed;

import x0.d.b0.e_2;

/**
 * Error callback shared as two instances. Both kinds hand the throwable to the same call.
 */
public final class ErrorLogger<T> implements e_2<Throwable> {
    public final int kind;
    public static final ErrorLogger logError = new ErrorLogger<>(0);
    public static final ErrorLogger logErrorAlt = new ErrorLogger<>(1);

    public ErrorLogger(int i) {
        this.kind = i;
    }

    @Override // x0.d.b0.e_2
    public final void f(Throwable th) {
        switch (this.kind) {
            case 0:
                Throwable th2 = th;
                f1.a.a.d.b(th2);
                return;
            case 1:
                Throwable th3 = th;
                f1.a.a.d.b(th3);
                return;
            // Other kinds throw NullPointerException.
            default:
                throw null;
        }
    }
}
