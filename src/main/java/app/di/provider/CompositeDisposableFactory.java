package app.di.provider;

import e.n.t;
import v0.c.c;
import x0.d.z.b;

public final class CompositeDisposableFactory implements c {
    @Override
    public Object get() {
        // A new instance is made on every call and is never shared.
        b disposables = new b();
        t.X(disposables, "Cannot return null from a non-@Nullable @Provides method");
        return disposables;
    }

    /**
     * Holds one shared factory, created when this nested class is first used.
     */
    public static final class CompositeDisposableHolder {
        public static final CompositeDisposableFactory instance = new CompositeDisposableFactory();
    }
}
