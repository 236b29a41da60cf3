package app.auth

/**
 * Told by a screen's content when a navigation it asked for starts, is done or fails, so the host
 * activity can move its drawers.
 */
interface NavigationListener {
    fun onNavigationStarted()
    fun onNavigationDone()
    fun onNavigationFailed()
}
