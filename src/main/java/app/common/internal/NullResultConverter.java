package app.common.internal;

import app.common.api.ApiResult;

/**
 * Always returns null and ignores the given result.
 */
public final class NullResultConverter implements ResultCallbacks.ResultConverter {
	@Override
	public final Object convert(ApiResult result) {
		return null;
	}
}
