/*
 * Wraps one payload of any type, unchecked and possibly null, fixed at construction.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A value that a player event carries to its listeners (IndexedInvoker passes it on). */
public final class IndexedSource {
    public final Object payload;

    public IndexedSource(Object payload) {
        this.payload = payload;
    }
}
