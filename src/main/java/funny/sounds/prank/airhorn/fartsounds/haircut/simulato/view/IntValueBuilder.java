/*
 * Holds one int tag that is set at construction and never changed.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A field's protobuf tag. */
public final class IntValueBuilder {
    public final int tag;

    public IntValueBuilder(int tag) {
        this.tag = tag;
    }
}
