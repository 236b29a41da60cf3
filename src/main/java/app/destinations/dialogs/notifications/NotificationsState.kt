/*
 * Pairs the email and push notification lists that one zipped load produces together.
 */
package app.destinations.dialogs.notifications

import app.notification2.NotificationItem

class NotificationsState(
        val emailNotifications: List<NotificationItem>,
        val pushNotifications: List<NotificationItem>
)
