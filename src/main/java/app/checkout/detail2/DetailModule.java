/*
 * An empty class whose instances the detail-screen factories take and store.
 */
package app.checkout.detail2;

public class DetailModule {}
