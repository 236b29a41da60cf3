/*
 * Declares an empty callback interface with no methods.
 */
package app.ads.task;

public interface AdsCallback {
}
