/*
 * Immutable holder for a caller's package name, signature, flags and a trusted marker.
 */
package app.common.internal;

public final class CallerInfo {
	public final String packageName;

	public final String signature;

	public final int flags;

	public final boolean trusted;

	/**
	 * The third argument is never stored.
	 */
	public CallerInfo(String packageName, String signature, boolean ignoredFlag, int flags, boolean trusted) {
		this.packageName = packageName;
		this.signature = signature;
		this.flags = flags;
		this.trusted = trusted;
	}
}
