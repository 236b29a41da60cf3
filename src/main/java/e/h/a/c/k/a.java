package e.h.a.c.k;

import t0.g.e.s.w0_2;

/**
 * Holds the delegate given at construction in final field a.
 */
public final class a {

    public final e.h.a.c.f.b a;

    public a(e.h.a.c.f.b delegate) {
        w0_2.N(delegate);
        this.a = delegate;
    }

}
