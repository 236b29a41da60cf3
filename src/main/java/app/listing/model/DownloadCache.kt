package app.listing.model

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Runs paging loads on [executor], at most one at a time per [Type], and reports the status of
 * every type to [listeners] whenever one of them changes.
 */
class DownloadCache(private val executor: Executor) {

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

    val listeners: MutableList<Listener> = CopyOnWriteArrayList()

    private val lock = Any()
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
            report()
        }
        dispatch(report)
        executor.execute { task.execute(TaskCallback(type)) }
        return true
    }

    private fun finish(type: Type, throwable: Throwable?) {
        val report = synchronized(lock) {
            statuses[type.ordinal] = if (throwable == null) Status.SUCCESS else Status.FAILED
            errors[type.ordinal] = throwable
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
        listeners.forEach { it.onReport(report) }
    }

    private inner class TaskCallback(private val type: Type) : Task.Callback {
        override fun onComplete() = finish(type, null)

        override fun onError(throwable: Throwable) = finish(type, throwable)
    }
}
