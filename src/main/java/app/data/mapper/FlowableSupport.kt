package app.data.mapper

import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Maps the rows a raw Room Callable emits (typed Any) with a mapper of their actual row type; a
 * row of another type fails with ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
internal fun <F, T> Flowable<Any>.map(mapper: Function<F, T>): Flowable<T> =
    map { row -> mapper.apply(row as F) }
