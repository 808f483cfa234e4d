/*
 * Holds a list of items, stored as given rather than copied.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

/**
 * The in-house promotion items loaded at once.
 */
public final class AdBatch {
    public final List<AdItem> items;

    public AdBatch(List<AdItem> items) {
        this.items = items;
    }
}
