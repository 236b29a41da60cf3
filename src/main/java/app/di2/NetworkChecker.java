/*
 * Connectivity check abstraction; ConnectivityNetworkChecker implements it with Android's
 * ConnectivityManager.
 */
package app.di2;

public interface NetworkChecker {
    boolean isConnected();
}
