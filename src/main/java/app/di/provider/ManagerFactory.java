package app.di.provider;

import app.auth.NavigationContextGuest;
import e.n.t;
import v0.c.c;

public final class ManagerFactory implements c {
    @Override
    public Object get() {
        // Returns whatever NavigationContextGuest.instance holds, so every caller shares that
        // object.
        NavigationContextGuest guest = NavigationContextGuest.instance;
        t.X(guest, "Cannot return null from a non-@Nullable @Provides method");
        return guest;
    }

    public static final class ManagerHolder {
        public static final ManagerFactory instance = new ManagerFactory();
    }
}
