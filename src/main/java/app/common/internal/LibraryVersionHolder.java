package app.common.internal;

import java.util.concurrent.ConcurrentHashMap;

public class LibraryVersionHolder {
	public static final TagLogger LIBRARY_VERSION = new TagLogger("LibraryVersion", "");
	public static LibraryVersionHolder INSTANCE = new LibraryVersionHolder();
	/**
	 * Concurrent map, so threads can read and write it without extra locking.
	 */
	public ConcurrentHashMap<String, String> versions = new ConcurrentHashMap<>();
}
