package app.notification2

/** Model representing a notification item. */
data class NotificationItem(
        val item: String,
        val display: String,
        val active: Boolean,
        val scope: String
)
