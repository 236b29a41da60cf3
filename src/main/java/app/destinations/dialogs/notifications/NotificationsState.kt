package app.destinations.dialogs.notifications

import app.notification2.NotificationItem

/**
 * Keeps the email and push notification lists separate and unmerged.
 */
class NotificationsState(
        val email: List<NotificationItem>,
        val push: List<NotificationItem>
)
