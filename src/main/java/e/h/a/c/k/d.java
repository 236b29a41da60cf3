/*
 * Callback that g's code-1 transaction calls with the wrapped map delegate.
 */
package e.h.a.c.k;

public interface d {

    void D2(b map);

}
