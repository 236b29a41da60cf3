package app.core.profile.settings.notifications;

/**
 * Module of the notification settings screen's injector. It carries nothing: the injector builds
 * the settings repository and the view model factory itself.
 */
public final class NotificationsModule {
}
