/*
 * Does nothing when run; it is the retry action after a successful initial load.
 */
package app.data.location

import io.reactivex.functions.Action

internal object EmptyAction : Action {

    override fun run() {
        // NoOp
    }
}
