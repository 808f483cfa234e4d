/*
 * An empty class with no fields and no behaviour beyond construction.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The object FactoryLambda builds; nothing in the app reads a member of it.
 */
public final class PlaybackState {
    public PlaybackState() {
    }
}
