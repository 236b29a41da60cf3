/*
 * Holder for the paging state row that takes a plain callback for retry instead of a subject. The
 * callback is wired once in init, so bind only sets visibility and keeps both error views out of
 * use.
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
import app.util.gone

class PagingNetworkStateViewHolder(
        parent: ViewGroup,
        val retryCallback: () -> Unit)
    : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.paging_network_state_holder, parent, false)) {

    val progressBar = itemView.findViewById<ProgressBar>(R.id.stateProgressBar)
    val errorTitle = itemView.findViewById<TextView>(R.id.pagingErrorTitle)
    val retryButton = itemView.findViewById<Button>(R.id.retryButton)
    val errorMessage = itemView.findViewById<TextView>(R.id.pagingError)

    init {
        // Set once at construction, so a recycled holder keeps the same callback for its whole
        // life.
        retryButton.setOnClickListener { retryCallback() }
    }

    fun bind(networkState: PagingNetworkState?) {
        progressBar.visibility = if (networkState?.status == NetworkStatus.RUNNING) View.VISIBLE else View.GONE
        retryButton.visibility = if (networkState?.status == NetworkStatus.FAILED) View.VISIBLE else View.GONE
        // gone() is called on both error views whatever the state, and their text is never set
        // here, so a state's message is not displayed.
        errorMessage.gone()
        errorTitle.gone()
    }
}
