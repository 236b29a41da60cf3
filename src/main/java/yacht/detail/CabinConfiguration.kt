/*
 * Holds cabin counts by cabin kind; any count may be null.
 */
package yacht.detail

data class CabinConfiguration(
    val master: Int?,
    val vip: Int?,
    val double: Int?,
    val twin: Int?,
    val pullman: Int?
)
