/*
 * Failure result that only passes its code to AdError2 and adds no state of its own.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A failed load or show, with the SDK's error code.
 */
public final class AdErrorResult extends AdError2 {
    public AdErrorResult(int code) {
        super(code);
    }
}
