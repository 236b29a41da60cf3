/*
 * Supplies g's dispatch with the callback d it invokes, through field c.
 */
package e.h.a.c.k;

import e.h.a.c.k.f.g;

public final class i extends g {

    public final d c;

    public i(d callback) {
        this.c = callback;
    }

}
