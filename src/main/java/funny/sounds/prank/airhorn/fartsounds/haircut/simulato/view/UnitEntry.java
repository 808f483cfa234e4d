/*
 * An immutable pair of an int kind and a long timestamp, both fixed at construction.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * One recorded time of a unit (kind 1: its last request).
 */
public final class UnitEntry {
    public final int kind;
    public final long timestamp;

    public UnitEntry(int kind, long timestamp) {
        this.kind = kind;
        this.timestamp = timestamp;
    }
}
