/*
 * Empty interface declaring no methods.
 */
package app.search.inject;

public interface SearchComponent {
}
