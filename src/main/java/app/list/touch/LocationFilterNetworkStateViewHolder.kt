/*
 * Inflates the location-filter paging state row and exposes its progress bar and retry button. The
 * class sets no visibility or listeners itself. RetryClickListener reaches retryPublisher through
 * this holder.
 */
package app.list.touch

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class LocationFilterNetworkStateViewHolder(
        parent: ViewGroup,
        val retryPublisher: PublishSubject<Unit>)
    : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.location_filter_paging_network_state_holder, parent, false)) {

    val progressBar = itemView.findViewById<ProgressBar>(R.id.stateProgressBar)
    val retryButton = itemView.findViewById<Button>(R.id.retryButton)
}
