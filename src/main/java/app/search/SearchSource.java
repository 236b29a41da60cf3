/*
 * Marker interface with no methods; the search use cases cast it to SearchRepository.
 */
package app.search;

public interface SearchSource {
}
