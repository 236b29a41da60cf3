package app.listing.model

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Runs paging loads on [executor], at most one at a time per [Type], and reports the status of
 * every type to [listeners] whenever one of them changes.
 */
class DownloadCache(@JvmField internal val executor: Executor) {

    enum class Type { INITIAL, AFTER, REFRESH }

    enum class Status { RUNNING, SUCCESS, FAILED }

    interface Task {
        fun execute(callback: Callback)

        /**
         * A task calls one of these once, from any thread.
         */
        interface Callback {
            fun onComplete()
            fun onError(throwable: Throwable)
        }
    }

    interface Listener {
        fun onReport(report: Report)
    }

    class Report(
        val initial: Status?,
        val after: Status?,
        val refresh: Status?,
        /** Indexed by [Type.ordinal]; null where that type has not failed. */
        val errors: Array<Throwable?>
    )

    /**
     * A failed load kept for retry: running it queues [key] on [target] again as a load of type [query].
     */
    class CacheEntry(@JvmField val target: DownloadCache, @JvmField val query: Type, @JvmField val key: Task)

    /** One per [Type]; [entry] holds that type's failed load until it is retried or the type runs again. */
    class Slot {
        @JvmField var entry: CacheEntry? = null
    }

    val listeners: MutableList<Listener> = CopyOnWriteArrayList()

    @JvmField internal val lock = Any()
    private val dispatchLock = Any()
    @JvmField internal val entries = Array(Type.values().size) { Slot() }
    private val statuses = arrayOfNulls<Status>(Type.values().size)
    private val errors = arrayOfNulls<Throwable>(Type.values().size)

    /**
     * Queues [task] unless a task of the same type is still running; returns whether it was queued.
     */
    fun execute(type: Type, task: Task): Boolean {
        val report = synchronized(lock) {
            if (statuses[type.ordinal] == Status.RUNNING) return false
            statuses[type.ordinal] = Status.RUNNING
            errors[type.ordinal] = null
            entries[type.ordinal].entry = null
            report()
        }
        dispatch(report)
        executor.execute { task.execute(TaskCallback(type, task)) }
        return true
    }

    /**
     * Queues [task] again as a load of [type]; what a retried [CacheEntry] runs.
     */
    fun apply(type: Type, task: Task) {
        execute(type, task)
    }

    private fun finish(type: Type, task: Task, throwable: Throwable?) {
        val report = synchronized(lock) {
            statuses[type.ordinal] = if (throwable == null) Status.SUCCESS else Status.FAILED
            errors[type.ordinal] = throwable
            entries[type.ordinal].entry = if (throwable == null) null else CacheEntry(this, type, task)
            report()
        }
        dispatch(report)
    }

    private fun report() = Report(
        statuses[Type.INITIAL.ordinal],
        statuses[Type.AFTER.ordinal],
        statuses[Type.REFRESH.ordinal],
        errors.copyOf()
    )

    private fun dispatch(report: Report) {
        synchronized(dispatchLock) {
            val latest = synchronized(lock) { this.report() }
            listeners.forEach { it.onReport(latest) }
        }
    }

    private inner class TaskCallback(private val type: Type, private val task: Task) : Task.Callback {
        override fun onComplete() = finish(type, task, null)

        override fun onError(throwable: Throwable) = finish(type, task, throwable)
    }
}
