package com.telbetro.conversation

import androidx.appcompat.app.ActionBar
import app.conversation.IsOneFilter
import app.reservation.Conversation
import app.reservation.ConversationRepository
import app.reservation.CreateConversationUseCase
import app.reservation.PostMessageUseCase
import app.reservation.SendMessageConfiguration
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

/*
 * The conversation screen calls these library members by short names.
 */

/** Adds a subscription to the container. */
fun CompositeDisposable.b(disposable: Disposable): Boolean = add(disposable)

/** Drops every subscription and keeps the container usable. */
fun CompositeDisposable.d() = clear()

/** Passes on only the items the predicate accepts. */
fun <T> Observable<T>.k(predicate: Predicate<in T>): Observable<T> = filter(predicate)

/** Runs the consumer on each item before passing it on. */
fun <T> Observable<T>.j(consumer: Consumer<in T>): Observable<T> = doOnNext(consumer)

/** Delivers completion on the given scheduler. */
fun Completable.f(scheduler: Scheduler): Completable = observeOn(scheduler)

/** Sets the action bar's elevation, in pixels. */
fun ActionBar.v(elevation: Int) {
    this.elevation = elevation.toFloat()
}

/** The filter's single instance. */
val IsOneFilter.instance: IsOneFilter
    get() = this

/** The analytics name of the screen. */
fun ConversationScreen.getScreenName(): String = screenName

val CreateConversationUseCase.repository: ConversationRepository
    get() = conversationRepository

val PostMessageUseCase.repository: ConversationRepository
    get() = conversationRepository

/** Starts a conversation on the product configuration.conversationId with its first message. */
fun ConversationRepository.createConversation(configuration: SendMessageConfiguration): Single<Conversation> =
    createConversation(configuration.conversationId, configuration.messageBody)
