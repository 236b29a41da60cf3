package com.telbetro.login.email

import app.usecase.UseCase
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import io.reactivex.observers.DisposableSingleObserver

/** Runs the use case with [param], delivering its result to [subscriber]. */
@Suppress("UNCHECKED_CAST")
fun <P> UseCase<*, P>.execute(subscriber: DisposableSingleObserver<*>, param: P) =
    (this as UseCase<Any?, P>).run(subscriber as DisposableSingleObserver<Any?>, param)

fun ProgressButton.loadingStarted() = showProgress()

fun ProgressButton.loadingFinished() = hideProgress()

