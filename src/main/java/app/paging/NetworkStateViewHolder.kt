/*
 * Shows a paging load's network state in a list row: a progress bar while running, and a retry
 * button with an error title after a failure.
 */
package app.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.failure.ApiResult
import app.list.LayoutRes
import app.base.ResourceIds
import app.list.StringResources
import app.paging2.NetworkStatus
import app.paging2.PagingNetworkState

class NetworkStateViewHolder(parent: ViewGroup, val retryCallback: () -> Unit) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.paging_network_state_holder, parent, false)) {

    init {
        itemView.findViewById<Button>(ResourceIds.retryButton).setOnClickListener { retryCallback() }
    }

    /**
     * A null state, or any status other than running or failed, hides both the progress bar and
     * the retry button.
     */
    fun bind(state: PagingNetworkState?) {
        val status = state?.status

        itemView.findViewById<ProgressBar>(ResourceIds.stateProgressBar).visibility = if (status == NetworkStatus.RUNNING) View.VISIBLE else View.GONE

        itemView.findViewById<Button>(ResourceIds.retryButton).visibility = if (status == NetworkStatus.FAILED) View.VISIBLE else View.GONE

        if (status == NetworkStatus.FAILED) {
            // Without an attached failure, the error title keeps whatever text it had before.
            val apiResult = state?.failure ?: return

            // No connection gets its own message, server and unknown errors share the
            // try-again-later message, and any other result clears the title.
            itemView.findViewById<TextView>(ResourceIds.pagingErrorTitle).text = when (apiResult) {
                is ApiResult.NoConnection -> itemView.context.getString(StringResources.no_connection)
                is ApiResult.ServerError, ApiResult.UnknownError -> itemView.context.getString(StringResources.try_again_later)
                else -> ""
            }
        }
    }
}
