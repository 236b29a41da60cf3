/*
 * Builds the WalletServiceClient for the Wallet API, taking environment, theme and autoResolve
 * from WalletOptions and falling back to Builder defaults when no options are given.
 */
package app.wallet;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import app.common.api.ServiceApi;
import app.common.internal.ClientSettings;
import app.internal.wallet.WalletServiceClient;

public final class WalletClientFactory extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientSettings settings, Object optionsObject, GoogleApiClient.b callbacks, GoogleApiClient.c listener) {
        WalletApi.WalletOptions options = (WalletApi.WalletOptions)optionsObject;
        // A null options object means defaults: environment 3, theme 1, autoResolve true.
        if (optionsObject == null) {
            options = new WalletApi.WalletOptions(new WalletApi.WalletOptions.Builder());
        }

        // Only these three option values reach the client; the options' account is not passed.
        return new WalletServiceClient(context, looper, settings, callbacks, listener, options.environment, options.theme, options.autoResolve);
    }
}
