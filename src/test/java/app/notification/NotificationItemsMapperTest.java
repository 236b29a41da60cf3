/*
 * Parses one settings JSON answer with Gson and feeds it to the email and push item mappers of
 * NotificationSettingsRepository.
 */
package app.notification;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.List;

import app.notification2.NotificationItem;

/** The settings answer becomes one switch per key, tagged with the scope the toggle sends back. */
public class NotificationItemsMapperTest {
    /**
     * offers has a name and is off; messages has no name and is on.
     */
    private static final String ANSWER =
            "{\"settings\":{\"offers\":{\"name\":\"Offers and news\",\"active\":false},\"messages\":{\"active\":true}}}";

    @Test
    public void emailSettingsKeepTheirOrderAndANamelessOneShowsEmpty() {
        List<NotificationItem> items = NotificationSettingsRepository.EmailNotificationItemsMapper.INSTANCE
                .apply(new Gson().fromJson(ANSWER, SettingsDto.class));
        assertEquals(new NotificationItem("offers", "Offers and news", false, "email"), items.get(0));
        // The key order of the JSON is kept, and a missing name becomes an empty string.
        assertEquals(new NotificationItem("messages", "", true, "email"), items.get(1));
    }

    @Test
    public void pushSettingsAreScopedPush() {
        List<NotificationItem> items = NotificationSettingsRepository.PushNotificationItemsMapper.INSTANCE
                .apply(new Gson().fromJson(ANSWER, SettingsDto.class));
        assertEquals("push", items.get(0).getScope());
        // The push mapper gives the same two items, tagged push.
        assertEquals(2, items.size());
    }
}
