/*
 * Serializable type built from ids, an item list, a payment intent id and a unit.
 */
package app.booking.events;

import java.io.Serializable;
import java.util.List;

public class Snapshot implements Serializable {

    public Snapshot(long id, String reservationId, String yachtId, List<String> items,
                    String paymentIntentId, int unit) {

    }
}
