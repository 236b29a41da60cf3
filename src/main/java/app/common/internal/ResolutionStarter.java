/*
 * Starts a stored Intent for result through a LifecycleFragment when redirect runs, always with
 * request code 2.
 */
package app.common.internal;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * Class to start a resolution for a result.
 */
public final class ResolutionStarter  extends com.google.android.gms.common.internal.DialogRedirect {
	public final Intent intent;
	public final LifecycleFragment resultHolder;
	public final int requestCode;

	public ResolutionStarter(Intent intent, LifecycleFragment resultHolder) {
		this.intent = intent;
		this.resultHolder = resultHolder;
		this.requestCode = 2;
	}

	@Override
	public final void redirect() {
		Intent intent = this.intent;
		// A null intent leaves redirect with nothing to do.
		if (intent != null) {
			this.resultHolder.startActivityForResult(intent, this.requestCode);
		}

	}

}
