/*
 * Wraps a single HomeRepository and exposes it as a read-only property.
 */
package app.home

class HomeRepositoryHolder(val homeRepository: HomeRepository)
