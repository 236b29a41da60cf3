/*
 * Dagger factory that hands out NavigationContextGuest.INSTANCE and fails with a
 * NullPointerException if that field is null. The nested holder keeps one reusable factory
 * instance.
 */
package app.di.provider;

import app.auth.NavigationContextGuest;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ManagerFactory implements Factory {
    @Override
    public Object get() {
        // Returns whatever NavigationContextGuest.INSTANCE holds, so every caller shares that
        // object.
        NavigationContextGuest guest = NavigationContextGuest.INSTANCE;
        Preconditions.checkNotNull(guest, "Cannot return null from a non-@Nullable @Provides method");
        return guest;
    }

    public static final class ManagerHolder {
        public static final ManagerFactory instance = new ManagerFactory();
    }
}
