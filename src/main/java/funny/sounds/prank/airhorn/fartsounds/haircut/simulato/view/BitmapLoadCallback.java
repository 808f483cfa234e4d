/*
 * Ties a load callback back to the BitmapLoader that owns it, through a field set once at
 * construction.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The callback of one BitmapLoader load; this$0 is the loader it belongs to. */
public class BitmapLoadCallback {
    public final BitmapLoader this$0;

    public BitmapLoadCallback(BitmapLoader loader) {
        this.this$0 = loader;
    }
}
