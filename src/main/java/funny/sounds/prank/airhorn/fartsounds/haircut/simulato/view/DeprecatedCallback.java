/*
 * Single-method callback signalling completion through onDone; marked deprecated.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

@Deprecated
public interface DeprecatedCallback {
    void onDone();
}
