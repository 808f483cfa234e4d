/*
 * One-method interface, so a lambda can serve as a renderer.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Shows the in-house items of one container; prepare is called before the items are loaded.
 */
public interface AdRenderer {
    void prepare();
}
