/*
 * Reports connectivity from the active network of the Android ConnectivityManager.
 */
package app.di2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityNetworkChecker implements NetworkChecker {

    public final ConnectivityManager connectivityManager;

    public ConnectivityNetworkChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public boolean isConnected() {
        // With no active network the info is null, which counts as disconnected; otherwise the
        // network's own connected flag decides.
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
