package app.common.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.internal.ApiExceptionUtil;

/**
 * Bridges a PendingResult's status to a TaskCompletionSource. Success converts and sets the result;
 * failure sets a ApiException.
 */
public final class ResultTaskCallback implements PendingResult.StatusListener {
	public final PendingResult pendingResult;
	public final TaskCompletionSource taskSource;
	public final ResultCallbacks.ResultConverter converter;
	public final ResultCallbacks.Callbacks callbacks;

	public ResultTaskCallback(
			PendingResult pendingResult, TaskCompletionSource taskSource, ResultCallbacks.ResultConverter converter,
			ResultCallbacks.Callbacks callbacks) {
		this.pendingResult = pendingResult;
		this.taskSource = taskSource;
		this.converter = converter;
		this.callbacks = callbacks;
	}

	@Override
	public final void onComplete(Status status) {
		if (status.isSuccess()) {
			TaskCompletionSource taskSource = this.taskSource;
			PendingResult pendingResult = this.pendingResult;
			TimeUnit unit = TimeUnit.MILLISECONDS;
			BasePendingResult result = (BasePendingResult) pendingResult;
			// A null result raises NullPointerException through throw null.
			if (result == null)
				throw null;

			// The result is expected to be ready, so wait with a zero timeout. BasePendingResult.await
			// checks that the result is not yet consumed (a second successful onComplete on the same
			// result fails there), times out or is interrupted into a failed result, and consumes it.
			Result completed = result.await(0L, unit);

			// The converter may return null, as NullResultConverter does, and that null becomes
			// the task's result.
			Object value = converter.convert(completed);
			taskSource.setResult(value);
		} else {
			TaskCompletionSource taskSource = this.taskSource;

			// Callbacks of any other type throw ClassCastException here, and null throws
			// NullPointerException.
			if ((NoOpResultCallback) callbacks == null) {
				throw null;
			}

			ApiException exception = ApiExceptionUtil.fromStatus(status);
			taskSource.setException(exception);
		}
	}
}
