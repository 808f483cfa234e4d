package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * With a single method this is usable as a lambda target.
 */
public interface Abortable {

    /**
     * Allows the operation to be canceled.
     */
    void abort();
}
