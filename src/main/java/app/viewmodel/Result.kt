/*
 * Sealed result wrapper whose only variant, Success, carries the produced value.
 */
package app.viewmodel

sealed class Result<out T> {
    data class Success<out T>(val result: T) : Result<T>()
}
