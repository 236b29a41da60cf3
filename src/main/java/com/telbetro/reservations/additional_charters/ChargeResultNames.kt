package com.telbetro.reservations.additional_charters

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes a LiveData of nullable values with an observer of present ones; a null value is not
 * passed on.
 */
fun <T : Any> LiveData<T?>.observe(owner: LifecycleOwner, observer: Observer<T>) =
    observe(owner, Observer<T?> { value -> value?.let { observer.onChanged(it) } })
