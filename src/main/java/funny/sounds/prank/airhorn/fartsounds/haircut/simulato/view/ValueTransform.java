/*
 * Declares apply, which maps one Object to another Object.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Maps one value to another. */
public interface ValueTransform {
    Object apply(Object value);
}
