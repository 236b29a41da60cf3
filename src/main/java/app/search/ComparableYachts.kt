/*
 * Wraps an ItemRepository, exposed to Java as a public field.
 */
package app.search

import app.usecase.ItemRepository

class ComparableYachts(@JvmField val repository: ItemRepository)
