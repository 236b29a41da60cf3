package app.list

import android.view.View
import app.list.touch.LocationFilterNetworkStateViewHolder

/**
 * Pushes a retry signal into the holder's retry stream when the state row's retry button is tapped.
 */
class NetworkRetryClickListener(private val holder: LocationFilterNetworkStateViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.retryPublisher.onNext(Unit)
    }
}
