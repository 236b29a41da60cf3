/*
 * Groups the Callbacks marker interface, the ResultConverter that maps a Result to a value, and a
 * shared no-op Callbacks.
 */
package app.common.internal;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Result;

public class ResultCallbacks {
	public static final ResultCallbacks.Callbacks NO_OP_CALLBACK = new NoOpResultCallback();

	public interface Callbacks {
	}

	public interface ResultConverter<R extends Result, T> {
		@RecentlyNonNull
		T convert(@RecentlyNonNull R result);
	}
}
