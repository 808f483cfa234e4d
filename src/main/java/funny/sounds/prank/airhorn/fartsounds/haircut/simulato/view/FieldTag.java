/*
 * Interface that exposes one field's protobuf tag number.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A field's protobuf tag. */
public interface FieldTag {
    int tag();
}
