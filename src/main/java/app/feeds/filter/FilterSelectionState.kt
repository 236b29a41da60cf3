/*
 * Holds mutable price-interval, length-interval and feature-name lists for filter selection.
 */
package app.feeds.filter

import app.search.filter2.Range

class FilterSelectionState(
    val pricesIntervals: MutableList<Range>,
    val lengthIntervals: MutableList<Range>,
    val features: MutableList<String>
)
