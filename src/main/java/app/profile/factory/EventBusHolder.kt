/*
 * Holds one event bus instance, created together with the holder and kept for as long as the
 * holder lives.
 */
package app.profile.factory

import app.events.EventBus
import app.events.EventBusImpl

class EventBusHolder {
    val eventBus: EventBus = EventBusImpl()
}
