/*
 * Gathers an account, required scopes, per-API optional scopes and sign-in settings, and
 * precomputes allScopes as the union of the required scopes with every optional entry's scopes.
 * ClientSettingsBuilder supplies account, scopes, package name, tag and options, and builds with
 * no optional scopes, so its allScopes equals its required scopes. ResolvedScopes is the value
 * type of the optional map.
 */
package app.common.internal;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import androidx.collection.ArraySet;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.signin.SignInOptions;

/**
 * Account data and settings applied on the client side.
 */
public final class ClientSettings {
	public final Account account;
	public final Set<Scope> scopes;
	public final Set<Scope> allScopes;
	public final Map<Api<?>, ResolvedScopes> optionalScopes;
	public final String callingPackage;
	public final String sessionTag;
	public final SignInOptions options;
	/**
	 * Left null by the constructor; callers may set it later.
	 */
	public Integer sessionId;

	public ClientSettings(
			Account account,
			@RecentlyNonNull Set<Scope> requiredScopes,
			@RecentlyNonNull Map<Api<?>, ResolvedScopes> optionalScopes,
			int ignoredValue,
			@RecentlyNonNull View view,
			@RecentlyNonNull String callingPackage, 
			@RecentlyNonNull String sessionTag,
			@RecentlyNonNull SignInOptions options) {

		this.account = account;
		// Collections.unmodifiableSet returns a read-only view, so later changes to the caller's
		// set show through scopes but not through allScopes, which is built from a copy.
		this.scopes = requiredScopes == null ? Collections.emptySet() : Collections.unmodifiableSet(requiredScopes);
		this.optionalScopes = optionalScopes == null ? Collections.emptyMap() : optionalScopes;
		this.callingPackage = callingPackage;
		this.sessionTag = sessionTag;
		this.options = options;
		// Example: required {A} with optional entries {B} and {A, C} gives allScopes {A, B, C}. A
		// ResolvedScopes with null scopes makes addAll throw.
		HashSet<Scope> scopes = new HashSet<>(this.scopes);
		Iterator<ResolvedScopes> iterator = this.optionalScopes.values().iterator();

		while (iterator.hasNext()) {
			ResolvedScopes resolved = iterator.next();
			scopes.addAll(resolved.scopes);
		}

		this.allScopes = Collections.unmodifiableSet(scopes);
	}

	public static final class ClientSettingsBuilder {
		public Account account;
		public ArraySet<Scope> scopes;
		public String packageName;
		public String tag;
		public SignInOptions options;

		@RecentlyNonNull
		public final ClientSettings build() {
			Account account = this.account;
			Set<Scope> scopes = this.scopes;
			return new ClientSettings(account, scopes, null, 0, null, this.packageName, this.tag, this.options);
		}

		public ClientSettingsBuilder() {
			// SignInOptions start as the default unless a caller replaces them.
			this.options = SignInOptions.DEFAULT;

		}
	}

	public static final class ResolvedScopes {
		public Set<Scope> scopes;
	}
}
