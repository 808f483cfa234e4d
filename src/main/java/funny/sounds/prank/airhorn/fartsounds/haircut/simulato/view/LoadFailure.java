/*
 * Adds nothing to AdError2 except a distinct type for failures.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A failed load or show, with the SDK's error code.
 */
public final class LoadFailure extends AdError2 {
    public LoadFailure(int code) {
        super(code);
    }
}
