/*
 * Empty binder interface for the map-ready callback; g implements it.
 */
package e.h.a.c.k.f;

import android.os.IInterface;

public interface f extends IInterface {

}
