/*
 * Holds one nested interface, and neither declares any methods.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface Callbacks {

    public interface Callback {
    }
}
