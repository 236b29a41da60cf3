package app.yacht.sale

import androidx.recyclerview.widget.DiffUtil
import io.reactivex.subjects.Subject

/**
 * A diff callback whose two checks are written as a (same contents) and b (same item).
 */
abstract class ShortItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    abstract fun a(oldItem: T, newItem: T): Boolean
    abstract fun b(oldItem: T, newItem: T): Boolean

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = a(oldItem, newItem)
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = b(oldItem, newItem)
}

/** Emits the value to the subject's observers (onNext). */
internal fun <T> Subject<T>.e(value: T) = onNext(value)
