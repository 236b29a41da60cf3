/*
 * Holds a named feature value as a pair of strings.
 */
package app.data.yacht2

data class Feature(
    val name: String,
    val feature: String
)
