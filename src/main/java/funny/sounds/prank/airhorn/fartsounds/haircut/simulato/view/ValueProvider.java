/*
 * Declares get, which returns one Object and takes no arguments.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Gives a value when asked. */
public interface ValueProvider {
    Object get();
}
