/*
 * Five delivery tiers for log requests.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Delivery tier of a log request. */
public enum QosTier {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER
}
