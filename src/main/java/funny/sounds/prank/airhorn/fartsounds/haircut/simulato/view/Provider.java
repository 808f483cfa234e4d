/*
 * Single-method supplier of an Object.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Gives a value when asked; FactoryProvider builds one. */
public interface Provider {
    Object get();
}
