/*
 * Runs the wrapped function; it repeats a failed initial location load.
 */
package app.data.location

import io.reactivex.functions.Action

internal class RetryAfterAction(private val owner: () -> Unit) : Action {

    override fun run() {
        owner.invoke()
    }
}
