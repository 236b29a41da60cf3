/*
 * Shows the progress bar and the blocking overlay while the loading flag is true, and hides both
 * when it is false.
 */
package app.di.detail

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import app.base.ResourceIds
import app.util.hide
import app.util.show

class LoadingObserver<T>(
    private val fragment: SalesFilterFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        // Any value that is not a Boolean throws ClassCastException here.
        val isLoading = value as Boolean

        if (isLoading) {
            fragment.requireView().findViewById<ProgressBar>(ResourceIds.progressBar).show()
            fragment.requireView().findViewById<FrameLayout>(ResourceIds.bloquer).show()
        } else {
            fragment.requireView().findViewById<ProgressBar>(ResourceIds.progressBar).hide()
            fragment.requireView().findViewById<FrameLayout>(ResourceIds.bloquer).hide()
        }
    }
}
