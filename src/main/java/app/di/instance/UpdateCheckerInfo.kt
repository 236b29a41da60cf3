/*
 * Immutable flags: whether a newer version exists and whether updating is forced.
 */
package app.di.instance

data class UpdateCheckerInfo(val newVersionAvailable: Boolean, val forceUpdate: Boolean)
