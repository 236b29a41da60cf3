/*
 * Holds one remote object wrapper and rejects null at construction, so field a is never null.
 */
package e.h.a.c.k;

import com.google.android.gms.common.internal.Preconditions;

public final class a {

    public final com.google.android.gms.dynamic.IObjectWrapper a;

    public a(com.google.android.gms.dynamic.IObjectWrapper delegate) {
        Preconditions.checkNotNull(delegate);
        this.a = delegate;
    }

}
