/*
 * Declares the factory that builds one component from the container holding its dependencies.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.firebase.components.ComponentContainer;

/** Makes a component from the container of its dependencies. */
public interface ComponentFactory {
    Object createComponent(ComponentContainer componentContainer);
}
