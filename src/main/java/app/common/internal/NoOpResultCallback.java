/*
 * Marker implementation of ResultCallbacks.Callbacks with no members;
 * ResultCallbacks.NO_OP_CALLBACK is an instance of it.
 */
package app.common.internal;

public final class NoOpResultCallback implements ResultCallbacks.Callbacks {
}
