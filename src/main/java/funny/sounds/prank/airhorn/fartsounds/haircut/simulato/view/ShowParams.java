/*
 * All fields are final and set in the constructor except skipDialog. skipDialog is not a
 * constructor argument, so it starts false and is assigned afterwards by whoever holds the params.
 * displayType uses the codes 0, 1 and 2 described below.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Dialog;

/**
 * How to show a unit's app-open ad: its unit and id, the dialog shown before it, the wait, the kind
 * of show (0 at once, 1 after the dialog, 2 after the dialog once loaded), immersive mode, and
 * whether the screens' hook is skipped.
 */
public final class ShowParams {
    public final AdUnit adUnit;
    public final String adUnitId;
    public final Dialog dialog;
    public final long delayMs;
    public final int displayType;
    public final boolean immersive;
    public boolean skipDialog;

    public ShowParams(AdUnit adUnit, String adUnitId, Dialog dialog, long delayMs, int displayType, boolean immersive) {
        this.adUnit = adUnit;
        this.adUnitId = adUnitId;
        this.dialog = dialog;
        this.delayMs = delayMs;
        this.displayType = displayType;
        this.immersive = immersive;
    }
}
