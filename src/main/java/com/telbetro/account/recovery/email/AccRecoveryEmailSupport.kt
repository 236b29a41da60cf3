package com.telbetro.account.recovery.email

import app.usecase.UseCase
import io.reactivex.observers.DisposableSingleObserver

/** Runs the use case with [param], delivering its result to [subscriber]. */
fun <T, P> UseCase<T, P>.execute(subscriber: DisposableSingleObserver<T>, param: P) = run(subscriber, param)
