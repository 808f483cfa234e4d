/*
 * Immutable FieldTag whose tag is fixed when it is built and returned unchanged.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A FieldTag with a fixed tag. */
public final class FieldTagImpl implements FieldTag {
    public final int tag;

    public FieldTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
