/*
 * Collects Rx subscriptions and releases them by lifecycle. ON_STOP clears them and leaves the
 * container usable for new ones, and ON_DESTROY disposes it for good. Neither runs unless the
 * object is added as an observer of a lifecycle.
 */
package com.telbetro.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ActivityLifeCycleAwareDisposable : LifecycleObserver {

    private val disposables = CompositeDisposable()

    fun add(vararg disposables: Disposable) {
        for (disposable in disposables) {
            this.disposables.add(disposable)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Suppress("unused")
    fun clear() {
        disposables.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Suppress("unused")
    fun dispose() {
        // After this, CompositeDisposable disposes any Disposable passed to add at once.
        disposables.dispose()
    }
}
