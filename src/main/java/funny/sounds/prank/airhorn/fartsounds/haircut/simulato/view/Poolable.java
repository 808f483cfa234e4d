/*
 * A single method that returns the key object to its pool.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A key object that can go back to its pool once GroupedLinkedMap no longer needs it.
 */
public interface Poolable {
    void offer();
}
