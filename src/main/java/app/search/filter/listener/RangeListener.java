/*
 * Declares no methods, so implementing it adds nothing but the type.
 */
package app.search.filter.listener;

public interface RangeListener {
}
