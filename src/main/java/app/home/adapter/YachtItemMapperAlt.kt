/*
 * Maps a yacht adapter position to the charter yacht shown at that position in the current list.
 */
package app.home.adapter

import io.reactivex.functions.Function

class YachtItemMapperAlt(private val adapter: YachtAdapter) : Function<Int, PresentationCharterYacht?> {

    override fun apply(position: Int): PresentationCharterYacht? {
        return adapter.differ.currentList[position]
    }

}
