/*
 * Factory that ignores the requested class and returns whatever the activity's vmProvider yields,
 * cast to T.
 */
package app.booking.price

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CharterViewModelFactory(
    private val holder: ViewModelFactoryProducer
): ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return holder.activity.vmProvider.get() as T
    }
}
