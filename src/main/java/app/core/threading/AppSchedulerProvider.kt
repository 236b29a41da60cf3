package app.core.threading

import app.core.rx.SchedulerProvider

/**
 * The scheduler provider that the graph holds, one shared instance.
 */
class AppSchedulerProvider : SchedulerProvider
