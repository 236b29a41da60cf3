/*
 * Supplies o's dispatch with the info window adapter it calls, through field c.
 */
package e.h.a.c.k;

import e.h.a.c.k.f.o;

public final class j extends o {

    public final b.a c;

    public j(b.a adapter) {
        this.c = adapter;
    }

}
