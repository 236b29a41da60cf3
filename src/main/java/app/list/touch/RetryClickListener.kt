/*
 * A click listener that, on every click, calls e with Unit on the holder's retryPublisher.
 */
package app.list.touch

import android.view.View

class RetryClickListener(val holder: LocationFilterNetworkStateViewHolder)
    : View.OnClickListener {
    override fun onClick(v: View) {
        holder.retryPublisher.e(Unit)
    }
}
