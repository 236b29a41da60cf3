/*
 * Result converter that ignores its input and always returns null.
 */
package app.common.internal;

import com.google.android.gms.common.api.Result;

public final class NullResultConverter implements ResultCallbacks.ResultConverter {
	@Override
	public final Object convert(Result result) {
		return null;
	}
}
