/*
 * A one-method supplier whose result is an untyped Object.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Provides an instance on request. */
public interface InstanceProvider {
    Object get();
}
