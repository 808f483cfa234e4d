/*
 * Immutable pair of a dropped-event count and a reason. The reason is a plain Object, so readers
 * must cast it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** How many events were dropped, and why. */
public final class DroppedEventsInfo {
    public final long eventsDroppedCount;
    public final Object reason;

    public DroppedEventsInfo(long eventsDroppedCount, Object reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
