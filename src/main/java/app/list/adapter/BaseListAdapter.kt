/*
 * Base for list adapters that turns click positions sent into clickPositionPublisher into a stream
 * of clicked items, looked up with getItem when each position is emitted.
 */
package app.list.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.list.ClickableViewHolder
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class BaseListAdapter<M>(diffCallBack: DiffUtil.ItemCallback<M>) :
    ListAdapter<M, RecyclerView.ViewHolder>(diffCallBack) {

    val clickPositionPublisher = PublishSubject.create<Int>()

    fun observeClicks(): Observable<M> = clickPositionPublisher.map(::getItem)

}
