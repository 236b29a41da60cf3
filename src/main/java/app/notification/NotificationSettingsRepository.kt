/*
 * Reads the email and push notification settings from SettingsApi and flattens each settings map
 * into a list of NotificationItem. Every item is tagged with the channel it came from. Toggling
 * sends that same scope and item key back. An item taken from either list can therefore be passed
 * directly to dismissNotification.
 */
package app.notification

import app.notification2.NotificationItem
import app.notification2.NotificationRepository
import com.telbetro.data.api.SettingsApi
import io.reactivex.functions.Function
import io.reactivex.Single

class NotificationSettingsRepository(private val settingsApi: SettingsApi) :
    NotificationRepository {

    override fun observeNotifications(): Single<List<NotificationItem>> {
        return settingsApi.getAvailableEmailNotifications().map(EmailNotificationItemsMapper)
    }

    override fun dismissNotification(notificationItem: NotificationItem): Single<Unit> {
        // Sends the item's scope and key as a toggle request and returns the API's Single<Unit> as
        // is.
        return settingsApi.toogleNotification(
            ToggleNotificationBody(
                scope = notificationItem.scope,
                item = notificationItem.item
            )
        )
    }

    override fun fetchNotifications(): Single<List<NotificationItem>> {
        return settingsApi.getAvailablePushNotifications().map(PushNotificationItemsMapper)
    }

    object EmailNotificationItemsMapper : Function<SettingsDto, List<NotificationItem>> {
        override fun apply(from: SettingsDto): List<NotificationItem> {
            val itemList = mutableListOf<NotificationItem>()
            // Each map entry yields one item, in the map's iteration order. For settings {"news":
            // {name: null, active: true}}, this gives item "news", display "", active true and
            // scope "email". An empty map gives an empty list.
            for ((key, value) in from.settings) {
                itemList.add(
                    NotificationItem(
                        item = key,
                        display = value.name.orEmpty(),
                        active = value.active,
                        scope = "email"
                    )
                )
            }
            return itemList
        }
    }

    object PushNotificationItemsMapper : Function<SettingsDto, List<NotificationItem>> {
        override fun apply(from: SettingsDto): List<NotificationItem> {
            val itemList = mutableListOf<NotificationItem>()
            for ((key, value) in from.settings) {
                itemList.add(
                    NotificationItem(
                        item = key,
                        display = value.name.orEmpty(),
                        active = value.active,
                        scope = "push"
                    )
                )
            }
            return itemList
        }
    }
}
