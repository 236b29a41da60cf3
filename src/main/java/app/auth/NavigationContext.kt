package app.auth

/**
 * Where the profile navigation is shown: for a guest, on home, or on any other screen.
 */
sealed class NavigationContext : app.core.profile.ProfileNavigator

object NavigationContextGuest : NavigationContext()

object NavigationContextHome : NavigationContext()

object NavigationContextOther : NavigationContext()
