/*
 * Holds a CompositeDisposable only between the observed lifecycle's ON_CREATE and ON_DESTROY. init
 * makes a new one, and dispose disposes it and drops the reference, so a later ON_CREATE starts
 * with a fresh container.
 */
package com.telbetro.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable

class LifeCycleAwareDisposable : LifecycleObserver {

    private var disposable: CompositeDisposable? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Suppress("unused")
    fun init() {
        disposable = CompositeDisposable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Suppress("unused")
    fun dispose() {
        disposable?.dispose()
        disposable = null
    }
}
