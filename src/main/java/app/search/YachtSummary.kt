/*
 * Pairs a list of yacht ids with their names joined into one string.
 */
package app.search

class YachtSummary(@JvmField val yachtIds: List<Long>, @JvmField val yachtNames: String)
