/*
 * Empty binder interface for the map click listener; e_2 implements it.
 */
package e.h.a.c.k.f;

import android.os.IInterface;

public interface d extends IInterface {

}
