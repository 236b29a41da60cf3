/*
 * Returns the same constant String literal on every get call; the null check on the literal cannot
 * fail, and Holder shares one stateless factory.
 */
package app.di.detail;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/** Provides an empty string. */
public final class EmptyStringFactory implements Factory {

    @Override public Object get() {
        Preconditions.checkNotNull("", "Cannot return null from a non-@Nullable @Provides method");
        return "";
    }

    public static final class Holder {
        public static final EmptyStringFactory instance = new EmptyStringFactory();
    }

}
