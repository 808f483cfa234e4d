/*
 * Subclasses pass kind to the constructor; it is then fixed and read directly as a public field.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Base of the Unity SCAR ad listeners; kind tells which ad format a listener serves (1: banner). */
public abstract class ScarAdListenerBase {
    public final int kind;

    public ScarAdListenerBase(int kind) {
        this.kind = kind;
    }
}
