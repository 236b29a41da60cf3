/*
 * Base client for a binder service of type T that builds its ConnectionBase from a ClientSettings.
 * The constructor wraps the public connection callbacks in the internal proxy types and passes the
 * shared supervisor, the availability instance, the service provider id and the settings' session
 * tag to the superclass. It then stores the account and the combined scopes. getScopes and
 * getAccount return those stored values, and getScopesIfConnected returns the scopes only while
 * isConnected is true.
 */
package app.common.internal;

import com.google.android.gms.common.internal.Preconditions;
import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;

/**
 * Client that takes its account and scopes from {@link ClientSettings}.
 *
 * @param <T> - the {@link IInterface} type of the connected service.
 */
public abstract class ServiceClient<T extends IInterface>
        extends ConnectionBase<T> implements Api.Client, ClientOptions {

	public final ClientSettings clientSettings;

	public final Set<Scope> scopes;
	public final Account account;

	@Override
	@RecentlyNonNull
	public final Set<Scope> getScopes() {
		return this.scopes;
	}

	@Override
	public Set<Scope> getScopesIfConnected() {
		return this.isConnected() ? this.scopes : Collections.emptySet();
	}

	@Override
	@RecentlyNullable
	public final Account getAccount() {
		return this.account;
	}

	public ServiceClient(@RecentlyNonNull Context context,
							@RecentlyNonNull Looper looper,
							int serviceProvider,
							@RecentlyNonNull ClientSettings clientSettings,
							@RecentlyNonNull com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
							@RecentlyNonNull OnConnectionFailedListener connectionFailedListener) {

		// checkNotNull throws on a null callback or listener before any proxy is built.
		// clientSettings itself is read here, so a null settings object fails with a
		// NullPointerException.
		super(context,
				looper,
				com.google.android.gms.common.internal.GmsClientSupervisor.getInstance(context),
				GoogleApiAvailability.getInstance(),
				serviceProvider,
				new ConnectionCallbacksProxy(Preconditions.checkNotNull(connectionCallbacks)),
				new ConnectionFailedProxy(Preconditions.checkNotNull(connectionFailedListener)),
				clientSettings.sessionTag);
		this.clientSettings = clientSettings;
		this.account = clientSettings.account;
		Set<Scope> allScopes = clientSettings.allScopes;
        for (Scope scope : allScopes) {
            if (!allScopes.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
		// The stored scopes are allScopes, so they include every optional API's scopes besides the
		// required ones.
		this.scopes = allScopes;
	}
}
