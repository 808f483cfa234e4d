/*
 * Holds the key for one app's name and options together with the ComponentRuntime that holds that
 * app's components.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** An app's name-and-options key and the runtime holding its components. */
public class ComponentHolder {
    public final String options;
    /**
     * Every component lookup for this app goes through this runtime.
     */
    public final ComponentRuntime container;

    public ComponentHolder(String options, ComponentRuntime container) {
        this.options = options;
        this.container = container;
    }

    /**
     * Returns the key passed to the constructor, unchanged.
     */
    public String getOptions() {
        return options;
    }
}
