/*
 * Unchecked, with a fixed message and the unhandled error kept as the cause, so the original stack
 * trace survives.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Wraps an error that reached a subscriber without an error handler.
 */
public final class OnErrorNotImplementedException extends RuntimeException {
    public OnErrorNotImplementedException(Throwable e) {
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", e);
    }
}
