/*
 * Row holder for the builder filter list, which inflates its row layout unattached to the parent
 * and passes it with the position subject to ClickableViewHolder.
 */
package app.di.detail.subtitle

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.ClickableViewHolder
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class BuilderFilterViewHolder(
    parent: ViewGroup,
    positionPublisher: PublishSubject<Int>
) : ClickableViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.builder_filter_view_holder, parent, false),
    positionPublisher
) {
    /**
     * Row model holding the builder name and whether that row shows as checked.
     */
    data class Builder(val name: String, val checked: Boolean)
}
