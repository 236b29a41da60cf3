package app.common.internal;

import androidx.annotation.RecentlyNonNull;

import app.common.api.ApiResult;

/**
 * Holds one shared no-op Callbacks instance and the result converter contract.
 */
public class ResultCallbacks {
	public static final ResultCallbacks.Callbacks NO_OP_CALLBACK = new NoOpResultCallback();

	public interface Callbacks {
	}

	public interface ResultConverter<R extends ApiResult, T> {
		@RecentlyNonNull
		T convert(@RecentlyNonNull R result);
	}
}
