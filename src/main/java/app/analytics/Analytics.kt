/*
 * Contract for sending named events with string parameters and exposing an optional Context.
 */
package app.analytics

import android.content.Context

interface Analytics {
    fun trackEvent(eventName: String, params: Map<String, String>)
    fun getContext(): Context?
}
