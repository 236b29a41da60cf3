package app.notification2

import io.reactivex.Single

/**
 * Repository for in-app notifications.
 */
interface NotificationRepository {

    /**
     * Returns the notifications for the user.
     */
    fun observeNotifications(): Single<List<NotificationItem>>

    /**
     * Fetches the notifications for the user.
     */
    fun fetchNotifications(): Single<List<NotificationItem>>

    /**
     * Dismisses the [notification].
     */
    fun dismissNotification(notification: NotificationItem): Single<Unit>
}
