/*
 * Lazily created process-wide holder for the current ServiceConfig; GmsCallbacks reads and
 * replaces config while locking this instance.
 */
package app.common.internal;

import androidx.annotation.RecentlyNonNull;

public final class ServiceRegistry {
	public static ServiceRegistry instance;
	public ServiceConfig config;
	public static final ServiceConfig DEFAULT_CONFIG = new ServiceConfig(0, false, false, 0, 0);

	@RecentlyNonNull
	public static synchronized ServiceRegistry getInstance() {
		if (instance == null) {
			instance = new ServiceRegistry();
		}

		return instance;
	}
}
