/*
 * Holds inclusive min and max bounds, and Range(0, 100) contains Range(10, 100) is true.
 */
package app.yacht.model

import java.io.Serializable

class Range(val min: Long, val max: Long) : Serializable {

    operator fun contains(interval: Range) = interval.min >= min && interval.max <= max

    operator fun component1() = min

    operator fun component2() = max
}
