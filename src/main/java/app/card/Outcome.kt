/*
 * Closed set of three singleton results, so a when over it can be exhaustive.
 */
package app.card

sealed class Outcome {
    object Succeeded : Outcome()

    object Failed : Outcome()

    object Cancelled : Outcome()
}
