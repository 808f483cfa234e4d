/*
 * Declares the target backend, the priority level and the optional extras of the place events go
 * to, with a builder whose level starts at DEFAULT.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Where events are sent: a backend (target), a priority level and optional extras. */
public abstract class Destination {
    public abstract String target();

    public abstract Level level();

    public abstract byte[] extras();

    public static SimpleDestination.Builder builder() {
        // A builder on which the caller never sets a level still gives a destination with
        // Level.DEFAULT.
        return new SimpleDestination.Builder().setLevel(Level.DEFAULT);
    }
}
