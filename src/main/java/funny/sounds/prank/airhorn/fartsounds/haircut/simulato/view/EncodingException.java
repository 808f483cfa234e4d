/*
 * Unchecked exception, so encoding failures pass through code that declares no throws clause.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Thrown when a value cannot be encoded. */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
