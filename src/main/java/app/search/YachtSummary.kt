package app.search

/**
 * Names arrive already joined into one string; ids stay a list.
 */
class YachtSummary(val yachtIds: List<Long>, val yachtNames: String)
