/*
 * Wraps an AdItem as a separate AdError2 with code 0, so the item travels where results are
 * expected.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A loaded ad item as ForwardingAdCallback hands it to its listener. */
public final class AdItemWrapper extends AdError2 {
    public final AdItem item;

    public AdItemWrapper(AdItem item) {
        this.item = item;
    }
}
