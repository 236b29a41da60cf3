/*
 * Holds a GmsLogger tagged LibraryVersion, a shared static instance, and a concurrent map from
 * string keys to string values.
 */
package app.common.internal;

import java.util.concurrent.ConcurrentHashMap;

public class LibraryVersionHolder {
	public static final com.google.android.gms.common.internal.GmsLogger LIBRARY_VERSION = new com.google.android.gms.common.internal.GmsLogger("LibraryVersion", "");
	public static LibraryVersionHolder INSTANCE = new LibraryVersionHolder();
	public ConcurrentHashMap<String, String> versions = new ConcurrentHashMap<>();
}
