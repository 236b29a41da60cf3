/*
 * Base holder for the paging state row. bind turns a PagingNetworkState into visibility for a
 * spinner, a retry button and two error texts, and a retry click pushes Unit into the shared
 * retryPublisher. Subclasses only choose the title string through getErrorText.
 */
package app.list.touch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.paging2.NetworkStatus
import app.paging2.PagingNetworkState
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

abstract class NetworkStateViewHolder(
        parent: ViewGroup,
        val retryPublisher: PublishSubject<Unit>)
    : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.paging_network_state_holder, parent, false)) {

    val progressBar = itemView.findViewById<ProgressBar>(R.id.stateProgressBar)
    val errorTitle = itemView.findViewById<TextView>(R.id.pagingErrorTitle)
    val retryButton = itemView.findViewById<Button>(R.id.retryButton)
    val errorMessage = itemView.findViewById<TextView>(R.id.pagingError)

    fun bind(networkState: PagingNetworkState?) {
        // A null state hides the spinner and the retry button and, through the message checks
        // below, both error texts, leaving an empty row.
        progressBar.visibility = if (networkState?.status == NetworkStatus.RUNNING)
            View.VISIBLE else View.GONE

        retryButton.visibility = if (networkState?.status == NetworkStatus.FAILED)
            View.VISIBLE else View.GONE

        // Message and title are shown together, keyed on the message rather than the status, so a
        // FAILED state with no message shows only the retry button.
        errorMessage.visibility = if (networkState?.message != null)
            View.VISIBLE else View.GONE

        errorTitle.visibility = if (networkState?.message != null)
            View.VISIBLE else View.GONE

        errorMessage.text = networkState?.message
        errorTitle.text = itemView.context.getText(getErrorText())

        // The listener is set again on every bind and replaces the previous one, so rebinding a
        // recycled holder adds no duplicate emissions.
        retryButton.setOnClickListener {
            retryPublisher.onNext(Unit)
        }
    }

    /**
     * Returns a string resource id; bind reads it every time, even when the title is hidden.
     */
    abstract fun getErrorText(): Int
}
