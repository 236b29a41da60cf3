package app.conversation

import io.reactivex.functions.Action

/** Completion needs no handling: a posted message shows up when the thread is loaded again. */
object NoOpCompletionAction : Action {
    override fun run() {}
}
