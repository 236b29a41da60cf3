/*
 * Runs the wrapped function; it repeats a failed loadAfter page request.
 */
package app.data.location

import io.reactivex.functions.Action

internal class RetryLoadAction(private val owner: () -> Unit) : Action {

    override fun run() {
        owner.invoke()
    }
}
