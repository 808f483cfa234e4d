/*
 * Both fields are public and mutable, and callers set them directly.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** An ad task of one unit, with the flag its caller sets. */
public abstract class TaskBase<T> {
    public AdUnit adUnit;
    public boolean flag;
}
