package app.list.touch

import android.view.ViewGroup
import com.telbetro.R
import x0.d.f0.b

class YachtsErrorViewHolder(
        parent: ViewGroup,
        retryPublisher: b<Unit>)
    : NetworkStateViewHolder(parent, retryPublisher) {

    /**
     * Used as the error title, which shows only when the state has a message.
     */
    override fun getErrorText(): Int {
        return R.string.error_fetching_yachts
    }
}
