package app.common.internal;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;

/**
 * Keeps track of recent availability checks and what values they returned.
 * This lets us skip a check when a higher required version was already found available.
 */
public final class AvailabilityCache {
	public final SparseIntArray cache;

	public GoogleApiAvailabilityLight availability;

	/**Creates a availability cache.
	 * @param availability - the availability wrapper to use when actually checking availability.
	 */
	public AvailabilityCache(GoogleApiAvailabilityLight availability) {
		this.cache = new SparseIntArray();
		Preconditions.checkNotNull(availability);
		this.availability = availability;
	}

	/**
	 * Checks availability.
	 *
	 * @param context the application context to use
	 * @param client the client to get availibility for.
	 * @return the availability.
	 */
	public final int resolveAvailability(Context context, Api.Client client) {
		Preconditions.checkNotNull(context);
		Preconditions.checkNotNull(client);
		int resolved = -1;
		if (client.requiresGooglePlayServices()) {
			int minVersion = client.getMinApkVersion();
			// -1 means there is no cached result for this minimum version.
			int cached = this.cache.get(minVersion, -1);
			if (cached != -1) {
				return cached;
			} else {
				// A higher required version already found available (0) means this lower one is
				// available too. Example: a cache of {12:0} and minVersion 10 give 0 with no
				// check.
				for (int index = 0; index < this.cache.size(); ++index) {
					int key = this.cache.keyAt(index);
					if (key > minVersion && this.cache.get(key) == 0) {
						resolved = 0;
						break;
					}
				}

				if (resolved == -1) {
					resolved = this.availability.isGooglePlayServicesAvailable(context, minVersion);
				}

				// Results are never removed, so a nonzero result is returned on every later call
				// with the same version.
				this.cache.put(minVersion, resolved);
				return resolved;
			}

		} else {
			// Clients that need no service check count as available.
			return 0;
		}

	}
}
