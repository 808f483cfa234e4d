/*
 * Declares a single-method callback whose execute takes no arguments and returns nothing.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface ActionCallback2 {
    void execute();
}
