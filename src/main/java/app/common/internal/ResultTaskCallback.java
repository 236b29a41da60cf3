package app.common.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

import app.common.api.ApiResult;
import app.common.api.PendingOperation;
import app.common.api.StatusException;
import app.tasks.TaskSource;
import support.core.util.shared.Helpers;

/**
 * Bridges a PendingOperation's status to a TaskSource. Success converts and sets the result;
 * failure sets a StatusException.
 */
public final class ResultTaskCallback implements PendingOperation.StatusListener {
	public final PendingOperation pendingResult;
	public final TaskSource taskSource;
	public final ResultCallbacks.ResultConverter converter;
	public final ResultCallbacks.Callbacks callbacks;

	public ResultTaskCallback(
			PendingOperation pendingResult, TaskSource taskSource, ResultCallbacks.ResultConverter converter,
			ResultCallbacks.Callbacks callbacks) {
		this.pendingResult = pendingResult;
		this.taskSource = taskSource;
		this.converter = converter;
		this.callbacks = callbacks;
	}

	@Override
	public final void onComplete(Status status) {
		if (status.l()) {
			TaskSource taskSource = this.taskSource;
			PendingOperation pendingResult = this.pendingResult;
			TimeUnit unit = TimeUnit.MILLISECONDS;
			BasePendingResult result = (BasePendingResult) pendingResult;
			// A null result raises NullPointerException through throw null.
			if (result == null)
				throw null;

			// A result can be consumed only once, so a second successful onComplete on the same
			// result fails here.
			Helpers.checkState(!result.j,
					"Result has already been consumed.");

			Helpers.checkState(true,
					"Cannot await if then() has been called.");

			// The result is expected to be ready, so wait with a zero timeout
			try {
				if (!result.d.await(0L, unit)) {
					result.d(Status.k2);
				}
			} catch (InterruptedException e) {
				result.d(Status.i2);
			}

			Helpers.checkState(result.e(),
					"Result is not ready.");

			ApiResult completed = result.j();

			// The converter may return null, as NullResultConverter does, and that null becomes
			// the task's result.
			Object value = converter.convert(completed);
			taskSource.task.setResult(value);
		} else {
			TaskSource taskSource = this.taskSource;

			// Callbacks of any other type throw ClassCastException here, and null throws
			// NullPointerException.
			if ((NoOpResultCallback) callbacks == null) {
				throw null;
			}

			StatusException exception = Helpers.toException(status);
			taskSource.task.setException(exception);
		}
	}
}
