/*
 * Type built from a gate id, slot, weight and date.
 */
package app.data.yacht2;

public class YachtQuery {

    public YachtQuery(long gateId, String slot, int weight, String date) {

    }
}
