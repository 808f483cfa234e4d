/*
 * Pairs a ComponentRuntime with the one Registrar that a component factory is building for, so the
 * factory sees the runtime only through that component.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The container a component's factory is given: the runtime, limited to one component. */
public class ComponentContainer {
    public final ComponentRuntime runtime;
    public final Registrar component;

    public ComponentContainer(ComponentRuntime runtime, Registrar component) {
        this.runtime = runtime;
        this.component = component;
    }
}
