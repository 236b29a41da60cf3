/*
 * Parses one message JSON with Gson into a RestMessage and maps it two ways: straight to a Message
 * with MessageMapper, and through RestMessageMapper then DbMessageMapper, the stored route. The
 * two results must be equal, so a field that one route drops or converts differently fails the
 * test.
 */
package app.conversation.data;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import app.reservation.Message;

/** A thread's message as the API sends it, read directly and read back from Room's copy, is the same message. */
@RunWith(RobolectricTestRunner.class)
public class MessageMappersTest {
    private static final String JSON = "{\"id\": 903, \"body\": \"Thanks for a lovely trip!\", \"read\": true, \"created_at\": 1765800000,"
            + " \"conversation_id\": 402, \"user\": {\"id\": 1, \"first_name\": \"Ava\", \"last_name\": \"Marin\", \"email\": \"ava@example.com\"},"
            + " \"reservation_id\": 302, \"reservation_status\": \"pending\","
            + " \"reservation\": {\"id\": 302, \"is_confirmed\": true, \"payment_currency_type\": \"crypto\"}}";

    @Test
    public void theStoredCopyReadsBackAsTheMessageTheApiSent() {
        RestMessage rest = new Gson().fromJson(JSON, RestMessage.class);
        Message direct = new MessageMapper().map(rest);
        Message stored = new DbMessageMapper().map(new RestMessageMapper().map(rest));

        // created_at is in epoch seconds and is read in the system default zone, so the expected
        // value is built the same way to keep the test independent of the machine's zone.
        assertEquals(LocalDateTime.ofInstant(Instant.ofEpochSecond(1765800000L), ZoneId.systemDefault()), direct.getCreatedAt());
        assertEquals("Ava", direct.getUser().getFirstName());
        assertEquals(true, direct.getReservationIsConfirmed());
        assertEquals("crypto", direct.getReservationPaymentMethodType());
        assertEquals(direct, stored);
    }
}
