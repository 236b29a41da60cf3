package app.core.threading

import app.api.failure.ApiErrorMapper
import app.core.rx.SchedulerProvider
import app.failure.FailureHandler

/**
 * The scheduler provider that the graph holds, one shared instance; it maps failures the way the
 * API's error mapper does.
 */
class AppSchedulerProvider : SchedulerProvider, FailureHandler by ApiErrorMapper()
