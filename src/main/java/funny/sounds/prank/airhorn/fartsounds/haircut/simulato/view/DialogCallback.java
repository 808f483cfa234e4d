/*
 * A single dismiss call lets other code close the dialog without holding it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The loading dialog shown before an app-open ad.
 */
public interface DialogCallback {
    void dismiss();
}
