package app.base3

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData that allows only one observer at a time.
 * Any call to observe while an observer is registered will throw an error
 * A call to setValue will emit a value to the initial subscriber
 * and then immediately set the value to null.
 */

class ActionLiveData<T> : MutableLiveData<T>() {
    /**
     * Observers registered through observeForever bypass this check, since only observe is
     * overridden here.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            throw Throwable("Only one observer at a time may subscribe to a ActionLiveData")
        }

        // Null values are skipped, so the reset to null after delivery reaches the wrapper but
        // never the caller.
        super.observe(owner, Observer<T> { o ->
            if (o == null) return@Observer

            observer.onChanged(o)

            // Clear the value once it has been delivered.
            value = null
        })
    }
}
