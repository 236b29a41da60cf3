/*
 * Sets up the wallet service API and its options. A static block builds the client key, a
 * WalletClientFactory and the named ServiceApi, and createClient wraps a Context and WalletOptions
 * in a WalletClient. WalletOptions takes its environment, theme and autoResolve values from a
 * Builder, keeps account null, and bases equals and hashCode on those three values.
 */
package app.wallet;

import android.accounts.Account;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;
import java.util.Locale;

import app.common.api.ServiceApi;
import app.internal.wallet.WalletServiceClient;
import com.google.android.gms.common.internal.Objects;

public final class WalletApi {
    public static final ServiceApi.ClientKey<WalletServiceClient> clientKey;
    public static final ServiceApi.ClientBuilder<WalletServiceClient, WalletOptions> clientFactory;
    @RecentlyNonNull
    public static final ServiceApi<WalletOptions> API;

    @RecentlyNonNull
    public static WalletClient createClient(@RecentlyNonNull Context context, @RecentlyNonNull WalletOptions options) {
        return new WalletClient(context, options);
    }

    static {
        // clientKey and clientFactory are assigned before API because the ServiceApi constructor
        // takes both; reordering these lines would pass null.
        clientKey = new ServiceApi.ClientKey();
        clientFactory = new WalletClientFactory();
        API = new ServiceApi("Wallet.API", clientFactory, clientKey);
    }

    public static final class WalletOptions implements ServiceApi.Options.AccountOptions {
        public final int environment;
        public final int theme;
        public final boolean autoResolve;
        @RecentlyNonNull
        public final Account account;

        public WalletOptions(Builder builder) {
            this.environment = builder.environment;
            this.theme = builder.theme;
            this.autoResolve = builder.autoResolve;
            // account is always null here, so getAccount returns null.
            this.account = null;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof WalletOptions)) {
                return false;
            } else {
                WalletOptions options = (WalletOptions)other;
                // Options are equal when environment, theme and autoResolve match; the account
                // slot compares null with null and so never changes the result.
                return Objects.equal(this.environment, options.environment) && Objects.equal(this.theme, options.theme) && Objects.equal((Object)null, (Object)null) && Objects.equal(this.autoResolve, options.autoResolve);
            }
        }

        @Override
        public final int hashCode() {
            // Hashes the same three values plus a null in the account position, so options that
            // are equal give equal hashes.
            return Arrays.hashCode(new Object[]{this.environment, this.theme, (Object)null, this.autoResolve});
        }

        @Override
        @RecentlyNonNull
        public final Account getAccount() {
            return this.account;
        }

        public WalletOptions() {
            // The no-argument form takes the Builder defaults: environment 3, theme 1, autoResolve
            // true.
            this(new Builder());
        }

        public static final class Builder {
            public int environment;
            public int theme;
            public boolean autoResolve;

            public Builder() {
                this.environment = 3;
                this.theme = 1;
                this.autoResolve = true;
            }

            // Only the known environment values are accepted.
            @RecentlyNonNull
            public final Builder setEnvironment(int environment) {
                // Values 0, 1, 2, 3 and 23 are stored and the builder is returned for chaining;
                // any other value throws, so setEnvironment(4) fails with "Invalid environment
                // value 4".
                switch (environment) {
                    case 0:
                        environment = 0;
                    case 1:
                    case 2:
                    case 3:
                    case 23:
                        this.environment = environment;
                        return this;
                    default:
                        throw new IllegalArgumentException(String.format(Locale.US, "Invalid environment value %d", environment));
                }
            }
        }
    }
}
