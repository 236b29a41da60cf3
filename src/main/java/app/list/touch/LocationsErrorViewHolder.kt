/*
 * Supplies the locations error title to NetworkStateViewHolder, which shows it above the message
 * whenever bind gets a state that carries a message.
 */
package app.list.touch

import android.view.ViewGroup
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class LocationsErrorViewHolder(
        parent: ViewGroup,
        retryPublisher: PublishSubject<Unit>)
    : NetworkStateViewHolder(parent, retryPublisher) {

    override fun getErrorText(): Int {
        return R.string.error_fetching_locations
    }
}
