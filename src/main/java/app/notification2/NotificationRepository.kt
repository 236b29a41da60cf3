package app.notification2

import x0.d.s

/**
 * Repository for in-app notifications.
 */
interface NotificationRepository {

    /**
     * Returns the notifications for the user.
     */
    fun observeNotifications(): s<List<NotificationItem>>

    /**
     * Fetches the notifications for the user.
     */
    fun fetchNotifications(): s<List<NotificationItem>>

    /**
     * Dismisses the [notification].
     */
    fun dismissNotification(notification: NotificationItem): s<Unit>
}
