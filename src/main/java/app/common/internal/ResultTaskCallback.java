package app.common.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;
import support.core.util.shared.Helpers;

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
		if (status.l()) {
			TaskCompletionSource taskSource = this.taskSource;
			PendingResult pendingResult = this.pendingResult;
			TimeUnit unit = TimeUnit.MILLISECONDS;
			BasePendingResult result = (BasePendingResult) pendingResult;
			// A null result raises NullPointerException through throw null.
			if (result == null)
				throw null;

			// A result can be consumed only once, so a second successful onComplete on the same
			// result fails here.
			Preconditions.checkState(!result.j,
					"Result has already been consumed.");

			Preconditions.checkState(true,
					"Cannot await if then() has been called.");

			// The result is expected to be ready, so wait with a zero timeout
			try {
				if (!result.d.await(0L, unit)) {
					result.d(Status.k2);
				}
			} catch (InterruptedException e) {
				result.d(Status.i2);
			}

			Preconditions.checkState(result.e(),
					"Result is not ready.");

			Result completed = result.j();

			// The converter may return null, as NullResultConverter does, and that null becomes
			// the task's result.
			Object value = converter.convert(completed);
			taskSource.task.setResult(value);
		} else {
			TaskCompletionSource taskSource = this.taskSource;

			// Callbacks of any other type throw ClassCastException here, and null throws
			// NullPointerException.
			if ((NoOpResultCallback) callbacks == null) {
				throw null;
			}

			ApiException exception = Helpers.toException(status);
			taskSource.task.setException(exception);
		}
	}
}
