package app.di.instance

/**
 * Marker type with no members; RemoteUpdateChecker implements it.
 */
interface UpdateChecker
