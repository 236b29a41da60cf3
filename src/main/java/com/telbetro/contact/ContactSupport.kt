package com.telbetro.contact

import app.data.search.SearchResult
import app.usecase.UseCase
import io.reactivex.observers.DisposableSingleObserver

/** The screen's MVP presenter, as the injector set it in the base screen. */
val ContactUsEmailScreen.mvpPresenter
    get() = getPresenter()

/** A stored phone's number, which SearchResult keeps in name. */
val SearchResult.number: String?
    get() = name

/** Runs the use case with [param], delivering its result to [subscriber]. */
@Suppress("UNCHECKED_CAST")
fun UseCase<*, *>.execute(subscriber: DisposableSingleObserver<*>, param: Any?) =
    (this as UseCase<Any?, Any?>).run(subscriber as DisposableSingleObserver<Any?>, param)

