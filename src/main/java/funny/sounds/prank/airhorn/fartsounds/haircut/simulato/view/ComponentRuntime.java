/*
 * Keeps the components in a map keyed by their exact class, next to a Factory that builds a new
 * component from a container. Lookups read the map only; nothing in get calls the factory.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.HashMap;
import java.util.Map;

/** Holds the components by their class and the factory that makes a new one from its container. */
public class ComponentRuntime {
    public final Factory factory;
    /**
     * Keys are exact classes, so a component stored under its implementation class is not found by
     * asking for an interface it implements.
     */
    public final Map<Class<?>, Object> components = new HashMap<>();

    public interface Factory {
        Object create(ComponentContainer container);
    }

    public ComponentRuntime(Factory factory) {
        this.factory = factory;
    }

    /**
     * Returns null when no component was stored under this class.
     */
    public Object get(Class<?> type) {
        return components.get(type);
    }
}
