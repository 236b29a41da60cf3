/*
 * Marker interface; FilterFetcher casts it to FilterRemoteSource to reach the API.
 */
package app.search.filter2;

public interface FilterService {
}
