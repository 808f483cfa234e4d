/*
 * Immutable pair of an event kind and a time, both set once in the constructor.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * One recorded event of a unit (kind 1: a load) with its time.
 */
public final class AdRecord {
    public final int kind;
    public final long loadTime;

    public AdRecord(int kind, long loadTime) {
        this.kind = kind;
        this.loadTime = loadTime;
    }
}
