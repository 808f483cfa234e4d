/*
 * Returns a component built from what the container supplies, typed as Object.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Creates a component instance from its dependencies. */
public interface InstanceFactory {
    Object create(DependencyContainer container);
}
