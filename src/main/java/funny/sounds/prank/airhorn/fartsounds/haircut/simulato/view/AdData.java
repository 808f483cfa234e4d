/*
 * An AdItem with no ad unit, since its constructor passes null.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A loaded in-house item handed to a container's listener.
 */
public class AdData extends AdItem {
    public AdData() {
        super(null);
    }
}
