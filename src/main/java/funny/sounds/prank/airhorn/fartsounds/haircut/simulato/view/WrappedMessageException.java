/*
 * Unchecked exception that carries only a message, with no cause attached.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class WrappedMessageException extends RuntimeException {
    public WrappedMessageException(String message) {
        super(message);
    }
}
