/*
 * Checked exception that carries another exception as its cause, or none.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class WrappedException extends Exception {
    public WrappedException() {
    }

    public WrappedException(Exception exc) {
        super(exc);
    }
}
