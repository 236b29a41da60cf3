package app.core.rx

/**
 * Handed to the presenters; app.core.threading.AppSchedulerProvider is the instance the graph holds.
 */
interface SchedulerProvider : app.failure.FailureHandler
