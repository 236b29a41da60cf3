package app.errors

/** The conversation list's failure handler is the app's one. */
typealias FailureHandler = app.failure.FailureHandler
