/*
 * Empty module class whose null instance makes each search factory throw.
 */
package app.search.inject;

public class SearchModule {
}
