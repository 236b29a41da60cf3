/*
 * Dagger factory that builds a ConnectivityNetworkChecker from the ConnectivityManager of the
 * injected Context.
 */
package app.di2;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkCheckerProvider implements Factory<NetworkChecker> {

    public final AppModule module;
    public final Provider<Context> contextProvider;

    public NetworkCheckerProvider(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NetworkChecker get() {
        Context context = this.contextProvider.get();
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, so the returned system
        // service is a ConnectivityManager; each get call builds a new checker.
        NetworkChecker provideNetworkChecker = new ConnectivityNetworkChecker((ConnectivityManager) context.getSystemService("connectivity"));
        Preconditions.checkNotNull(provideNetworkChecker, "Cannot return null from a non-@Nullable @Provides method");
        return provideNetworkChecker;
    }
}
