package app.conversation

import app.booking.events.EntryKey
import com.telbetro.conversation.ConversationScreen
import com.telbetro.reservations.detail.ReservationDetailScreen
import io.reactivex.Observable
import io.reactivex.Single

/** A reservation action row carries the reservation id and the action name ("approve", ...). */
val EntryKey.reservationAction: String
    get() = label

/** The confirmation's answer as a stream, so it can be switched to. */
fun <T> Single<T>.q(): Observable<T> = toObservable()

/** The screen's analytics event with its parameters. */
fun ConversationScreen.trackEvent(eventName: String, valueMap: Map<String, String>) =
    trackEvent(eventName, eventParameters = valueMap)

/** The reservation detail screen is started through its companion. */
val ReservationDetailScreen.Launcher.launcher: ReservationDetailScreen.Launcher
    get() = this
