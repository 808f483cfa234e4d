/*
 * Base for objects that carry one public, mutable value, which subclasses supply through the
 * constructor.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Holds one value, given at construction. */
public abstract class BaseHolder {
    public Object value;

    protected BaseHolder(Object value) {
        this.value = value;
    }
}
