package app.core.profile

/**
 * Where the profile menu is shown; the objects of app.auth.NavigationContext (guest, home, other)
 * are its values.
 */
interface ProfileNavigator
