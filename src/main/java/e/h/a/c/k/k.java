/*
 * Supplies e_2's dispatch with the click listener it calls, through field c.
 */
package e.h.a.c.k;

public final class k extends e.h.a.c.k.f.e_2 {

    public final b.b_2 c;

    public k(b.b_2 listener) {
        this.c = listener;
    }

}
