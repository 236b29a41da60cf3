package app.common.internal;

import android.os.Bundle;

/**
 * Contract shared by service clients to expose details on connection attempts.
 */
public interface ClientOptions {

	/**
	 * Extras to send with a connection attempt.
	 */
	Bundle getExtras();

	boolean requiresAccount();

}
