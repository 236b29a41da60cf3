/*
 * Throws a NullPointerException on any lifecycle event received while the owner's current state is
 * CREATED; other states pass silently.
 */
package com.telbetro.android.common.toolbar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ToolbarLifecycleObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val lifecycle = source.lifecycle
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            throw NullPointerException()
        }
    }
}
