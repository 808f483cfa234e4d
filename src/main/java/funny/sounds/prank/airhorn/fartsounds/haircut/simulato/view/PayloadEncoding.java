/*
 * Immutable wrapper around an encoding name.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The name of the encoding an event's payload bytes are in. */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        // A null name fails at construction, so name is never null afterwards.
        if (name == null) {
            throw new NullPointerException("encoding name is null");
        }
        this.name = name;
    }
}
