/*
 * Does nothing when run; it is the retry action after a successful loadAfter.
 */
package app.data.location

import io.reactivex.functions.Action

internal object NoOpAction : Action {

    override fun run() {
        // NoOp
    }
}
