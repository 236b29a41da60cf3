package com.telbetro.widgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Ties the held disposables to the lifecycle this observer is added to.
 */
class UiEventsActivityDisposable : LifecycleObserver {

    private var disposables: CompositeDisposable? = CompositeDisposable()
    private val pendingSubscriptions: MutableList<Disposable> = mutableListOf()

    // just clears the disposables at stop, but subscriptions remain, ready to be restarted.
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun clear() {
        Timber.d("STOP");
        // Clearing disposes the current members but keeps the composite usable, so the next start
        // can add to it again.
        disposables?.clear()

    }

    // disposes of disposables explicitly
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dispose() {
        disposables?.dispose()
        pendingSubscriptions.clear()

        // Once this is null, later start and stop events do nothing because of the safe calls.
        disposables = null
    }

    // called on start by lifecycle
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun subscribe() {
        Timber.d("START");
        pendingSubscriptions.forEach { subscription ->
            disposables?.add(subscription)
        }
    }
}
