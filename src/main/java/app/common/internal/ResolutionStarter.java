package app.common.internal;

import android.content.Intent;

import app.common.api.internal.ActivityResultHost;

/**
 * Class to start a resolution for a result.
 */
public final class ResolutionStarter  extends ActivityLauncher {
	public final Intent intent;
	public final ActivityResultHost resultHolder;
	public final int requestCode;

	public ResolutionStarter(Intent intent, ActivityResultHost resultHolder) {
		this.intent = intent;
		this.resultHolder = resultHolder;
		// Every resolution uses request code 2, and this constructor gives no way to change it.
		this.requestCode = 2;
	}

	@Override
	public final void launch() {
		Intent intent = this.intent;
		// A null intent makes launch do nothing.
		if (intent != null) {
			this.resultHolder.startActivityForResult(intent, this.requestCode);
		}

	}

}
