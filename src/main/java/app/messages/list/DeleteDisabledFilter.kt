package app.messages.list

import x0.d.b0.k

internal class DeleteDisabledFilter(private val adapter: ConversationAdapter) : k<Int> {
    /**
     * Every position passes while delete is off and none pass while it is on; the position value
     * is ignored.
     */
    override fun test(position: Int): Boolean {
        return !adapter.deleteEnabled
    }
}
