/*
 * LiveData observer that shows each received message as a toast on the yacht detail screen.
 */
package app.profile.factory

import androidx.lifecycle.Observer
import app.util.ViewUtils
import com.telbetro.sales.detail.YachtDetailScreen

class ToastMessageObserver(private val screen: YachtDetailScreen) : Observer<String> {
    override fun onChanged(errorMessage: String) {
        ViewUtils.showToast(screen, errorMessage)
    }

}
