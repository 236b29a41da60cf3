/*
 * No-op action sent to the retry subject after a successful first-page load.
 */
package app.favorite

import io.reactivex.functions.Action

object InitialLoadDoneAction : Action {

    override fun run() {
    }
}
