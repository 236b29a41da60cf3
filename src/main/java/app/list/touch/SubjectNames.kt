package app.list.touch

import io.reactivex.subjects.Subject

/** Emits value to the subject's observers (onNext). */
fun <T> Subject<T>.e(value: T) = onNext(value)
