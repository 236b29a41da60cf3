/*
 * Empty binder interface for the info window adapter; o implements it.
 */
package e.h.a.c.k.f;

import android.os.IInterface;

public interface n extends IInterface {

}
