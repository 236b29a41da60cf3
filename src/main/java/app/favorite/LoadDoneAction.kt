/*
 * No-op action sent to the retry subject after a successful later-page load.
 */
package app.favorite

import io.reactivex.functions.Action

object LoadDoneAction : Action {

    override fun run() {
    }
}
